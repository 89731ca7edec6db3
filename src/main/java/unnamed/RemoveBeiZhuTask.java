/*
 * Runnable around one removal. run passes its stored helper, bean and callback unchanged to
 * AppDataHelper.runRemoveBeiZhu, on whichever thread calls run.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;

public class RemoveBeiZhuTask implements Runnable {
    public final AppDataHelper helper;
    public final BeiZhuBean bean;
    public final OperationCallback callback;

    public RemoveBeiZhuTask(AppDataHelper helper, BeiZhuBean bean, OperationCallback callback) {
        this.helper = helper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppDataHelper.runRemoveBeiZhu(helper, bean, callback);
    }
}
