package common

import kotlin.jvm.internal.Intrinsics

/* The Kotlin runtime's null checks and lazy delegates that the app's Java code calls, one name each. */

fun throwUninitializedPropertyAccessException(propertyName: String) =
    Intrinsics.throwUninitializedPropertyAccessException(propertyName)

fun checkNotNullExpressionValue(value: Any?, expression: String) =
    Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
