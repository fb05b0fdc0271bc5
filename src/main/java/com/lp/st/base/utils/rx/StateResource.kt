package com.lp.st.base.utils.rx

/**
 * Result of an operation as LiveData carries it: loading, success (with or without data), error,
 * or no change.
 */
class State<T> private constructor(
    private val status: Status,
    private val value: T?,
    private val throwable: Throwable?
) {

    enum class Status { LOADING, SUCCESS, ERROR, NO_CHANGE }

    fun isLoading(): Boolean = status == Status.LOADING

    fun isSuccess(): Boolean = status == Status.SUCCESS

    fun isError(): Boolean = status == Status.ERROR

    fun isNoChange(): Boolean = status == Status.NO_CHANGE

    /** The data, or null. */
    fun get(): T? = value

    fun orElse(other: T?): T? = value ?: other

    /**
     * Whether there is data worth showing: non-null, and not an empty collection, map, array or
     * text.
     */
    fun hasData(): Boolean = when (val v = value) {
        null -> false
        is Collection<*> -> v.isNotEmpty()
        is Map<*, *> -> v.isNotEmpty()
        is Array<*> -> v.isNotEmpty()
        is CharSequence -> v.isNotEmpty()
        else -> true
    }

    /** The data; only call it when hasData() is true. */
    fun data(): T = value ?: throw NoSuchElementException("State has no data")

    fun error(): Throwable? = throwable

    override fun toString(): String = "State(status=$status, value=$value, error=$throwable)"

    companion object {
        @JvmStatic
        fun <T> loading(): State<T> = State(Status.LOADING, null, null)

        @JvmStatic
        fun <T> success(data: T?): State<T> = State(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> success(): State<T> = State(Status.SUCCESS, null, null)

        @JvmStatic
        fun <T> error(error: Throwable?): State<T> = State(Status.ERROR, null, error)

        @JvmStatic
        fun <T> noChange(): State<T> = State(Status.NO_CHANGE, null, null)
    }
}

/**
 * Callbacks for handleState; each is optional.
 */
class StateHandler<T> {
    var onError: ((Throwable?) -> Unit)? = null
    var onLoading: (() -> Unit)? = null
    var onSuccess: ((T?) -> Unit)? = null
    var onSuccessWithData: ((T) -> Unit)? = null
    var onEmpty: (() -> Unit)? = null
}
