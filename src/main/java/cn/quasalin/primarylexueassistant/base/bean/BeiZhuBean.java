/*
 * A serializable record of a file name, a text and a long time value, with public fields and
 * matching getters. The fixed serialVersionUID keeps stored instances readable after the class is
 * recompiled.
 */
package cn.quasalin.primarylexueassistant.base.bean;

import java.io.Serializable;

public class BeiZhuBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String fileName;
    public String content;
    public long time;

    public BeiZhuBean(String fileName, String content, long time) {
        this.fileName = fileName;
        this.content = content;
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
