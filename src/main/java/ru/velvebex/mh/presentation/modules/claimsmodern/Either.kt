/*
 * Two-case sum type; each instance holds exactly one Left or Right value.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern

sealed class Either<out A, out B> {
	class Left<A>(val value: A) : Either<A, Nothing>()
	class Right<B>(val value: B) : Either<Nothing, B>()
}
