/*
 * Wraps a no-argument action that runs only when its guard allows it. A command built with just an
 * action keeps the initial guard, which always returns true.
 */
package com.lp.st.base.binding.command

// Function0
class BindingCommand {

    private var execute: (() -> Unit)? = {}
    private var checkAction: (() -> Boolean)? = { true }

    /**
     * 带有执行方法的命令 方法参数{execute}
     */
    constructor(execute: () -> Unit) {
        this.execute = execute
    }

    /**
     * 带有执行方法和判断方法的命令
     *
     * @param checkAction   判断是否允许执行的条件方法
     */
    constructor(
        execute: () -> Unit,
        checkAction: () -> Boolean = { false }) {
        this.execute = execute
        this.checkAction = checkAction
    }

    /**
     * 开始执行绑定的方法
     */
    fun executeAction() {
        // A null guard counts as allowing the action; otherwise the guard's result decides whether
        // execute runs.
        if (checkAction == null || checkAction?.invoke()!!)
            execute?.invoke()
    }

}
