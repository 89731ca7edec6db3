/*
 * Wraps adding one BeiZhuBean as a Runnable: run passes the stored helper, bean and callback to
 * AppDataHelper.runAddBeiZhu, so the work can be handed to whatever runs it.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;

public class AddBeiZhuTask implements Runnable {
    public final AppDataHelper helper;
    public final BeiZhuBean bean;
    public final OperationCallback callback;

    public AddBeiZhuTask(AppDataHelper helper, BeiZhuBean bean, OperationCallback callback) {
        this.helper = helper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppDataHelper.runAddBeiZhu(helper, bean, callback);
    }
}
