/*
 * Interface through which onResult hands a ModelListener to its implementer.
 */
package ads.core;

public interface InitCallback {
    void onResult(ModelListener listener);
}
