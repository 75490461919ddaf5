/*
 * Bridges an RxJava Observable into LiveData: each emitted item is posted as Left, a terminating
 * error as Right, and completion posts nothing.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun <A> Observable<A>.subscribe(data: MutableLiveData<Either<A, Throwable>>): Disposable {
	return subscribe(
		Consumer { data.postValue(Either.Left(it)) },
		Consumer { data.postValue(Either.Right(it)) }
	)
}
