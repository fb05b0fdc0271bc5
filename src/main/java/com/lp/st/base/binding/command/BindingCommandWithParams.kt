/*
 * The same guarded command as BindingCommand, but the bound action takes one value of type T.
 * executeAction forwards that value to the action only when the guard allows it.
 */
package com.lp.st.base.binding.command

//Function1<T, Unit>
class BindingCommandWithParams<T> {

    private var execute: ((T) -> Unit)? = {}
    private var checkAction: (() -> Boolean)? = { true }

    /**
     * 带有执行方法的命令 方法参数{execute}
     */
    constructor(execute: (parameter: T) -> Unit) {
        this.execute = execute
    }

    /**
     * 带有执行方法和判断方法的命令
     *
     * @param checkAction   判断是否允许执行的条件方法
     */
    constructor(
        execute: (parameter: T) -> Unit,
        checkAction: () -> Boolean = { true }
    ) {
        this.execute = execute
        this.checkAction = checkAction
    }

    /**
     * 开始执行绑定的方法
     */
    fun executeAction(params: T) {
        // A null guard counts as allowing the action; when the guard returns false, params is
        // dropped and nothing runs.
        if (checkAction == null || checkAction?.invoke()!!)
            execute?.invoke(params)
    }
}
