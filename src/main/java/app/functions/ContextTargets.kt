package app.functions

import kotlin.coroutines.CoroutineContext

/** A coroutine context element that filters. */
interface FilterTarget : CoroutineContext.Element

/** A coroutine context element that belongs to an ad. */
interface AdTarget : CoroutineContext.Element
