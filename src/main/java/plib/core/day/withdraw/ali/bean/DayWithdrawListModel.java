package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Model of ali/ali7-days-registration-withdraw-list: the current registration day (1-based) and one
 * entry per day. An entry's alipayEveryDayWithdrawEnum is 3 when that day's withdrawal can be
 * taken.
 */
public class DayWithdrawListModel implements Serializable {
    public int currentDay;
    public List<DayItem> list;

    public static class DayItem implements Serializable {
        public int alipayEveryDayWithdrawEnum;
    }
}
