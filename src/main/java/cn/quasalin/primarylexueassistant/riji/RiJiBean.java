package cn.quasalin.primarylexueassistant.riji;

import java.io.Serializable;

public class RiJiBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String fileName;
    public String content;
    public long time;

    public RiJiBean(String fileName, String content, long time) {
        this.fileName = fileName;
        this.content = content;
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
