package app.result

/** The outcome of a request to the server: its data, or the error that stopped it. */
sealed class LoadResult<out T>

class LoadSuccess<out T>(@JvmField val data: T) : LoadResult<T>()

class LoadFailure(@JvmField val error: Throwable) : LoadResult<Nothing>()
