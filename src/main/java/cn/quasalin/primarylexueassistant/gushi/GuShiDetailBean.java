/*
 * A serializable title-and-content pair for one story; the fixed serialVersionUID keeps stored
 * lists of it readable. GuShiDetailActivity.open reads it through the two getters.
 */
package cn.quasalin.primarylexueassistant.gushi;

import java.io.Serializable;

public class GuShiDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String title;
    public String content;

    public GuShiDetailBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
