package h.a

typealias e_2<T> = io.reactivex.Observable<T>
