/*
 * Shows a privacy-consent screen that the caller must get past, and stores the user's agreement in
 * preferences. Callers use showIfNeeded, which returns true when consent is already stored and
 * otherwise starts this activity for a result under REQUEST_CODE; startWithDisagree opens it
 * directly on the decline page instead. onCreate builds the first page from styled spans.
 * Declining there calls checkAgreementRequired, which either accepts anyway or swaps to the second
 * page built by showFullPrivacyContent. Every exit goes through finishWithResult, which on
 * RESULT_OK writes the stored flag and notifies QfqBaseInitializer before setting the result.
 */
package app.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.scanassistant.R;
import app.sdk.core.login.AppGlobals;
import app.sdk.core.splash.SplashManager;

import app.util3.StatusBarUtils;
import app.util3.ActivityHelper;
import app.util3.PageRouter;
import app.util3.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Used by both launchers; the calling activity matches it in onActivityResult to read
     * RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 0x46;
    /**
     * Preference key for the consent flag. It is written true only on a RESULT_OK finish and false
     * only by resetPrivacyState.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra; when true, onCreate skips the first page and builds only the decline page.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    /**
     * Read once in onCreate from the app config. Both pages consult it to decide whether their
     * checkbox is shown and must be ticked before agreeing.
     */
    private boolean requireCheckBox;

    /**
     * Sets the extra so the screen opens straight on the decline page; fade animations replace the
     * default transition.
     */
    public static void startWithDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * A null activity gives false without launching anything. Stored consent gives true with no
     * UI. Otherwise the screen is started and false tells the caller to wait for onActivityResult.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasAgreedPrivacy(activity.getApplicationContext())) {
            return true;
        } else {
            ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    /**
     * Agree handler for the second page. The checkbox passed in is that page's cb_privacy2, not
     * the privacyCheckBox field. When ticking is required and the box is unticked, a toast asks
     * for it and the screen stays open.
     */
    private void onAgreeClicked(CheckBox checkBox, View view) {
        if (requireCheckBox) {
            // 必须勾选
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Agree handler for the first page, with the same rule as onAgreeClicked but testing the first
     * page's privacyCheckBox.
     */
    private void onPositiveClicked(View view) {
        if (requireCheckBox) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Cancels without touching the stored flag, so the next showIfNeeded call launches the screen
     * again.
     */
    private void onExitClicked(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * The flag is written and QfqBaseInitializer notified before setResult and finish, so consent
     * is already stored when the caller regains control. Passing 0,0 suppresses the closing
     * animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    private void appendLineBreak(SpannableStringBuilder builder) {
        // The newline is drawn at 4dp, so each call adds a short gap between paragraphs rather
        // than a full-height blank line.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Links two fixed ranges of the privacy_content resource: offsets 6 to 11 open the privacy
     * policy, and 11 to the end open the protocol page. The resource text must be at least 11
     * characters long and must line up with these offsets, or setSpan throws or links the wrong
     * words. LinkMovementMethod is what routes taps to the spans.
     */
    private void setupCheckboxLinks(CheckBox checkBox) {
        String string = this.getResources().getString(R.string.privacy_content);

        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyPolicy(PrivacyActivity.this);
            }
        }, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, 11, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(builder);

        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs when the first page's decline button is tapped. If mustAgreeProtocol is false in the
     * SplashManager config, declining is stored and returned exactly like agreeing; otherwise the
     * second page replaces the first.
     */
    private void checkAgreementRequired() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            // 如果不是强制隐私同意够，那么不需要用户同意，直接关闭弹窗
            finishWithResult(RESULT_OK);
        } else {
            // 否则再次拉起弹窗
            showFullPrivacyContent();
        }
    }

    /**
     * Clears stored consent so the next showIfNeeded call shows the screen again.
     */
    public static void resetPrivacyState(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 隐私拒绝弹窗，点击拒绝再次弹窗
     */
    private void showFullPrivacyContent() {
        //设置内容，标题等
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        //内容
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // The link offsets below index into this literal, counting 需 as 0. Offsets 3 to 7 cover
        // 隐私政策 and 8 to 12 cover 服务条款, so editing text before or inside those words moves the
        // links onto other characters.
        String str = "需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～";
        builder2.append(str);
        builder2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyPolicy(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Sets one 15dp size over the whole text, link ranges included.
        builder2.setSpan(new AbsoluteSizeSpan(15, true), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = (TextView) findViewById(R.id.tv_content_2);
        tvContent2.setText(builder2);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        //标题
        SpannableStringBuilder builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(builder);

        //按钮和选框
        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        // This page has its own checkbox, separate from privacyCheckBox, and it starts unticked.
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        checkBox.setChecked(false);

        if (requireCheckBox) {
            // 必须勾选
            checkBox.setVisibility(View.VISIBLE);

            setupCheckboxLinks(checkBox);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        SpannableStringBuilder builder3 = new SpannableStringBuilder("拒绝，退出APP");
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(builder3);
        SpannableStringBuilder positiveSpanBuilder = new SpannableStringBuilder("同意并继续");
        positiveSpanBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveSpanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(positiveSpanBuilder);

        tvExitApp.setOnClickListener(this::onExitClicked);
        // The lambda captures this page's checkbox, so the agree check tests cb_privacy2.
        tvOk.setOnClickListener(v -> onAgreeClicked(checkBox, v));
    }

    /**
     * Source of truth for showIfNeeded: true after a RESULT_OK finish, until resetPrivacyState
     * runs.
     */
    public static boolean hasAgreedPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    private void onNegativeClicked(View view) {
        checkAgreementRequired();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Read before the branch below because both pages depend on it.
        requireCheckBox = AppGlobals.getInstance().getAppConfig().isPrivacyRequired();

        if (getIntent() != null) {
            boolean showDisagree = getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false);
            // The early return leaves the first page's text, buttons and listeners unset, so only
            // the second page's controls respond.
            if (showDisagree) {
                showFullPrivacyContent();
                return;
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:").append("\n");
        appendLineBreak(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；").append("\n");
        appendLineBreak(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；").append("\n");
        appendLineBreak(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。").append("\n");
        appendLineBreak(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // These offsets count back from the end, so they depend only on the last appended
        // sentence, which is 46 characters long. Length minus 38 to minus 32 is its offset 8 to
        // 14, which is 《隐私政策》 with the marks. Minus 31 to minus 23 is offset 15 to 23, which is
        // 《用户服务协议》. Changing that sentence means recounting both pairs.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyPolicy(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, builder.length() - 38, builder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, builder.length() - 31, builder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Added last and over the whole text, including the heading, which already carries a 16dp
        // span.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder1 = new SpannableStringBuilder("同意并继续");
        builder1.setSpan(new AbsoluteSizeSpan(18, true), 0, builder1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(builder1);

        SpannableStringBuilder builder2 = new SpannableStringBuilder("拒绝");
        builder2.setSpan(new AbsoluteSizeSpan(15, true), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder2);

        // Decline on this page never cancels directly; it goes through checkAgreementRequired.
        positiveButton.setOnClickListener(this::onPositiveClicked);
        negativeButton.setOnClickListener(this::onNegativeClicked);

        if (requireCheckBox) {
            // 必须勾选
            privacyCheckBox.setVisibility(View.VISIBLE);

            setupCheckboxLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the user cannot dismiss the screen that way and must use
        // one of its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Base for every link span here. Subclasses supply onClick, and drawing gives link text a
     * fixed blue colour with no underline. The private constructor limits subclasses to code
     * inside PrivacyActivity, such as the anonymous spans above.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {

        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(0x63, 0xa9, 0xf8));
            ds.setUnderlineText(false);
        }
    }

}
