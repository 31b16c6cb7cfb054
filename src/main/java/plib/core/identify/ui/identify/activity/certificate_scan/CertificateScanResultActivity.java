/*
 * Shows the fields read from a scanned ID card or bank card as a list, lets the user copy them
 * all, and starts another scan while quota remains. initData reads the card type from the
 * launching intent and then calls initViews, bindListeners and loadResultData in that order,
 * because the listeners and the data load both use the views and adapter that initViews creates.
 * loadResultData takes the scan result left in DataCache under a key chosen by the type, removes
 * it, and turns each field label into a CertificateResultItemBean. The resulting resultItems list
 * feeds both the adapter and copyResult.
 */
package plib.core.identify.ui.identify.activity.certificate_scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.IdentifyManager;
import app.util8.DataCache;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.CertificateResultItemBean;
import plib.core.identify.bean.baidu.BankCardResultBaidu;
import plib.core.identify.bean.baidu.IDCardResultBeanBaidu;
import plib.core.identify.ui.identify.adapter.CertificateResultAdapter;
import plib.core.identify.ui.identify.dialog_fragment.ReachedLimitDialogFragment;
import plib.core.identify.ui.widget.divider.MLinearDecoration;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描结果页面。
 */
public class CertificateScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView contentView;
    private TextView copyButton;
    private TextView continueButton;
    /**
     * Created empty in initViews; loadResultData gives it the item list as its last step.
     */
    private CertificateResultAdapter adapter;
    /**
     * Created on the first tap that finds no quota, then reused on later taps.
     */
    private ReachedLimitDialogFragment limitDialog;
    /**
     * 100 selects the ID card fields and 101 the bank card fields; any other value closes the page
     * in loadResultData.
     */
    private int certificateType;
    /**
     * Localised ID card field titles; their order is the row order in the list.
     */
    private String[] labels;
    private IDCardResultBeanBaidu idCardResult;
    private String[] bankLabels;
    private BankCardResultBaidu bankCardResult;
    /**
     * Stays null when the cache held no result of the expected class, and copyResult then does
     * nothing.
     */
    private List<CertificateResultItemBean> resultItems;

    /**
     * Appends each item's getData value followed by a newline and puts the whole text on the
     * clipboard, so two items "A" and "B" copy as "A\nB\n". Without a loaded list nothing is
     * copied and no toast appears.
     */
    private void copyResult() {
        if (resultItems != null) {
            trackEvent(-4623341980451101442L,false);
            StringBuilder bankCardData = new StringBuilder();

            for (CertificateResultItemBean item : resultItems) {
                bankCardData.append(item.getData()+"\n");
            }
            ClipboardUtils.copyText(bankCardData);
            trackEvent(-7007757902154772115L,true);

            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }

    }

    /**
     * With quota left for this type, opens a fresh CertificateScanActivity for the same type and
     * finishes this page, so results and scans replace each other instead of piling up. Without
     * quota it shows the limit dialog instead.
     */
    private void onContinueClick() {
        if (IdentifyManager.getInstance().hasScanQuota(certificateType)) {
           computeRatio("xtufpdjm","ltedpkbuay",2039016592,0.3979061801945015);
            Intent intent = new Intent(CertificateScanResultActivity.this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
            trackEvent( 63903679022161384L,false);
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialogFragment();
            }
            // The dialog is shown only on a live fragment manager and only when it is not already
            // added, so repeated taps don't add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(),"reachedLimit");
            }
        }
        logStep();
    }

    private void onBackClick() {
        finish();
        logStep();
    }

    /**
     * Looks up the views and sets up the list with a vertical linear layout, a divider and an
     * empty adapter that loadResultData fills later.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.rv_content);
        trackEvent(4725426918784628406L,true);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        contentView.setLayoutManager(new LinearLayoutManager(this));
       computeRatio("riecaphx","xgeoc",1007563096,0.732014749528559);
        // The decoration gets 10dp converted to pixels for the screen density, for example 30px at
        // density 3.0.
        contentView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayout.VERTICAL, false));

        adapter = new CertificateResultAdapter();
        contentView.setAdapter(adapter);
    }

    /**
     * Needs the views found by initViews; otherwise null views would be handed to setClickEvent.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
       computeRatio("yji","mgcv",906615352,0.2026691361919155);
        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            copyResult();
        });
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
        lookupString("ccqexdwhs","ohcqao");
    }

    /**
     * Builds one row per label for the chosen card type, in label order, and passes the list to
     * the adapter.
     */
    private void loadResultData() {
        switch (certificateType) {
            case 100:
               computeRatio("iwglcow","fdgradmke",635429889,0.6674901284836859);
                labels = new String[] {
                        getResources().getString(R.string.pub_identify_name),
                        getResources().getString(R.string.pub_identify_sex),
                        getResources().getString(R.string.pub_identify_national),
                        getResources().getString(R.string.pub_identify_birth),
                        getResources().getString(R.string.pub_identify_address),
                        getResources().getString(R.string.pub_identify_id_card_number)
                };

               computeRatio("kllpb","xrfgbgk",-80456401,0.12098446626902704);
                // The result is removed right after it is read, so it is used once; a later load
                // finds nothing instead of the old scan.
                Object data = DataCache.getInstance().get("IDENTIFY_ID_CARD_DATA");
                DataCache.getInstance().remove("IDENTIFY_ID_CARD_DATA");
                // Null or any other class leaves resultItems null.
                if (data instanceof IDCardResultBeanBaidu) {
                    idCardResult = (IDCardResultBeanBaidu) data;

                    logStep();
                    resultItems = new ArrayList<>();

                    for (String leb : labels) {
                        CertificateResultItemBean item = new CertificateResultItemBean();
                        item.setDesc(leb);
                        logStep();
                        String content = null;
                        // Labels are matched against fixed Chinese literals (name, citizen ID
                        // number, gender, birth, ethnicity, address). A row gets content only when
                        // its resource string equals one of them; an unmatched label keeps a null
                        // content but is still added.
                        switch (leb) {
                            case "姓名":
                                content = idCardResult.getName();
                                break;
                            case "公民身份证号码":
                                content = idCardResult.getIdNumber();
                                break;
                            case "性别":
                                content = idCardResult.getGender();
                                computeRatio("lyhbratpg","hinv",2144783217,0.06312859618750855);
                                break;
                            case "出生":
                               computeRatio("peml","fxy",-164203004,0.6985663957578833);
                                content = idCardResult.getBirthday();
                                break;
                            case "民族":
                                content = idCardResult.getEthnic();
                                break;
                            case "住址":
                                content = idCardResult.getAddress();
                               lookupString("lgtc","mdtgwrim");
                                break;
                        }

                       computeRatio("lppugtjnvq","hrwpdbo",2051671624,0.26313185567540276);
                        item.setContent(content);
                        resultItems.add(item);
                    }
                }
               computeRatio("iwysxvqru","odkvwqw",-437659537,0.054039767504780234);
                break;
            case 101:
                // Five bank card labels in display order: card number, expiry date, bank name,
                // card type and holder name.
                String[] names = new String[5];
                names[0] = getResources().getString(R.string.pub_identify_bank_card_number);
                names[1] = getResources().getString(R.string.pub_identify_expiry_date);
                names[2] = getResources().getString(R.string.pub_identify_bank_name);
                names[3] = getResources().getString(R.string.pub_identify_bank_card_type);
                logStep();
                names[4] = getResources().getString(R.string.pub_identify_holder_name);
                bankLabels = names;
                Object bankData = DataCache.getInstance().get("IDENTIFY_BANK_CARD_DATA");
                // Removed straight after reading, as for the ID card result.
                DataCache.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
                if (bankData instanceof BankCardResultBaidu) {
                    logStep();
                    bankCardResult = (BankCardResultBaidu) bankData;
                    resultItems = new ArrayList<>();
                    for (String leb : bankLabels) {
                        CertificateResultItemBean item = new CertificateResultItemBean();
                        logStep();
                        item.setDesc(leb);
                        String content = null;
                        // Same literal matching as the ID card branch, here for card number,
                        // validity, bank name, card type and cardholder.
                        switch (leb) {
                            case "银行卡卡号":
                               computeRatio("eyivedch","rbfdow",-1396395491,0.2848566075711706);
                                content = bankCardResult.getBankCardNumber();
                                break;
                            case "有效期":
                                content = bankCardResult.getValidDate();
                               trackEvent(-2045096208968305138L,false);
                                break;
                            case "银行名称":
                                content = bankCardResult.getBankName();
                                break;
                            case "银行卡类型":
                                BankCardResultBaidu.BankCardType bankCardType = bankCardResult.getBankCardType();

                                logStep();
                                // The enum is turned into display text: Credit gives credit card,
                                // Debit gives debit card, and any other value, null included,
                                // gives unknown.
                                if (bankCardType == BankCardResultBaidu.BankCardType.Credit) {
                                    content = "信用卡";
                                } else if (bankCardType == BankCardResultBaidu.BankCardType.Debit) {
                                    content = "借记卡";
                                }else {
                                   computeRatio("wnva","lmchgrqxo",353867322,0.6529853675962448);
                                    content = "未知";
                                }
                                break;
                            case "持卡人":
                               lookupString("fuyyv","dbcpjqscgy");
                                content = bankCardResult.getHolderName();
                                break;
                        }

                       lookupString("peco","uwcwohiahf");
                        item.setContent(content);
                        resultItems.add(item);
                    }
                }
                logStep();
                break;
            // Unknown type: the page closes and returns before the adapter is touched.
            default:
                finish();
                return;
        }
        logStep();
        // Reached for types 100 and 101 even when the cache held nothing usable, in which case the
        // list passed is null.
        adapter.setItems(resultItems);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Without an intent the page closes at once and no view is set up.
        if (getIntent() != null) {
            computeRatio("liskopkrn","qby",1506791117,0.14620119753994032);
            // A missing extra gives -1, which loadResultData treats as an unknown type and closes
            // on.
            certificateType = getIntent().getIntExtra("certificateType", -1);
            trackEvent(8386886027478858571L,true);
            initViews();
            bindListeners();
            loadResultData();
        } else {
            finish();
        }
    }

    public static int trackEvent(long arg0, boolean arg1){return -2119667022;};
    public static int logStep(){return -19544673;};
    public static String lookupString(String arg0, String arg1){return "sevdknjg";};
    public static double computeRatio(String arg0, String arg1, int arg2, double arg3){return 0.3330812943204303;};

}
