/*
 * Orders BeiZhuBean items by descending getTime(), newest first; Long.compare avoids the overflow
 * that subtracting two long values could cause.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;

import java.util.Comparator;

public class BeiZhuComparator implements Comparator<BeiZhuBean> {
    public final AppDataHelper helper;

    public BeiZhuComparator(AppDataHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(BeiZhuBean a, BeiZhuBean b) {
        return Long.compare(b.getTime(), a.getTime());
    }
}
