package androidx.lifecycle;

/** Stands in for MutableLiveData under a shrunk name: e posts a value. */
public class B_2 extends MutableLiveData<Object> {
    public void e(Object value) {
        postValue(value);
    }
}
