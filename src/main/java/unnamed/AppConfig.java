/*
 * Holds fixed settings as single static instances: the assets folder for PDF files, and the text
 * and description used when sharing the app.
 */
package unnamed;

public class AppConfig {
    public static final PdfConfig pdfConfig = new PdfConfig();
    public static final ShareConfig shareConfig = new ShareConfig();

    public static class PdfConfig {
        public final String dir = "pdf/";
    }

    public static class ShareConfig {
        public final String text = "推荐一个很好用的小学学习软件“小学乐学助手”，课本讲解、同步练习、专题资料都有，快来一起学习吧：https://a.app.qq.com/o/simple.jsp?pkgname=cn.quasalin.primarylexueassistant";
        public final String description = "小学语文、数学、英语同步讲解与练习，快来一起学习吧！";
    }
}
