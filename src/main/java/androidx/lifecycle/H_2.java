package androidx.lifecycle;

/** Adapter: MutableLiveData with observe under its R8 name d(owner, observer). */
public final class H_2<T> extends MutableLiveData<T> {
    /**
     * LiveData removes the observer by itself once owner reaches DESTROYED.
     */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
