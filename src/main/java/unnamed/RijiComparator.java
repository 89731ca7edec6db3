package unnamed;

import cn.quasalin.primarylexueassistant.riji.RiJiBean;

import java.util.Comparator;

public class RijiComparator implements Comparator<RiJiBean> {
    public final AppDataHelper helper;

    public RijiComparator(AppDataHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(RiJiBean a, RiJiBean b) {
        return Long.compare(b.getTime(), a.getTime());
    }
}
