package ads.core;

public interface InitCallback {
    void onResult(AppInfoUtil config);
}
