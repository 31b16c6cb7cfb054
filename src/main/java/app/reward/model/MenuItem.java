/*
 * One menu button: id, icon and texts, an action code, and an ActionConfig for jumps or links.
 */
package app.reward.model;

public class MenuItem {
    public int id;
    public int action;//每个按钮的操作：1.签到/2.邀请/3.feed/4.提现/5.问题与反馈/6.待提现/7.五星好评/8.绑定微信/9.绑定支付宝/10.first/11.二维码分享
    public String icon;
    public String title;
    public String desc;
    public String subtitle;//subtitle字段仅用于第一个按钮
    public ActionConfig actionSetting;

    public static boolean isHidden() {
        return false;
    }
}
