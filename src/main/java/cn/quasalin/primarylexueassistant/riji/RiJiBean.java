package cn.quasalin.primarylexueassistant.riji;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;

/**
 * A document's note: the same record as a remark (file name, text, time), kept in its own list.
 */
public class RiJiBean extends BeiZhuBean {
    private static final long serialVersionUID = 1L;

    public RiJiBean(String fileName, String content, long time) {
        super(fileName, content, time);
    }
}
