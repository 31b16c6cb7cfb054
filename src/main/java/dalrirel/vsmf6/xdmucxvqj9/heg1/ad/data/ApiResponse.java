/*
 * Serializable model of an API reply that carries a timing value, a message, a status code and a
 * list of ad entries. Each entry is a QfqAdInfo holding a title, content, url, banner, height,
 * width and type. Every setter stores its value and then calls a static helper that only returns a
 * constant, so nothing besides the field changes. QfqAdInfo is an inner class, so each entry
 * belongs to an enclosing ApiResponse.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {
    private int QTime;
    private String message;
    private int status;
    /**
     * Stored as given, with no copy, so changes the caller makes to the list after setModel show
     * through getModel. It is null until set.
     */
    private List<QfqAdInfo> model;

    public String getMessage() { return message; }

    public void setMessage(String message) {
        this.message = message;
        notifyResponseChanged("ucoot", 0.9677544f, 0.33104527f);
    }

    public List<QfqAdInfo> getModel() { return model; }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        notifyResponseChanged("txlnhcliy", 0.8258193f, 0.091914415f);
    }

    public int getQTime() { return QTime; }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        notifyResponseChanged("lhw", 0.46363235f, 0.043581188f);
    }

    public int getStatus() { return status; }

    public void setStatus(int status) {
        this.status = status;
        notifyResponseChanged("vlvipcvan", 0.16414416f, 0.13584614f);
    }

    public static boolean notifyResponseChanged(String flag, float factor, float weight) {
        return true;
    }

    /**
     * As a non-static inner class, it can only be created through an ApiResponse instance, as in
     * outer.new QfqAdInfo(). Java serialization of an entry also writes that enclosing response,
     * which is why ApiResponse itself has to stay Serializable.
     */
    public class QfqAdInfo implements Serializable {
        private String title;
        private String content;
        private String url;
        private String banner;
        private int height;
        private int width;
        private int type;

        public String getTitle() { return title; }

        public void setTitle(String title) {
            this.title = title;
            QfqAdInfo.trackAdEdit(0.17384261f, -2712530687397899850L, 1461322034, false);
        }

        public int getWidth() { return width; }

        public void setWidth(int width) {
            this.width = width;
            QfqAdInfo.trackAdPayload(0.96761286f, 0.13065998020969127d, -3162145444220298820L);
        }

        public String getContent() { return content; }

        public void setContent(String content) {
            this.content = content;
            QfqAdInfo.markAdDirty();
        }

        public String getBanner() { return banner; }

        public void setBanner(String banner) {
            this.banner = banner;
            QfqAdInfo.markAdDirty();
        }

        public int getHeight() { return height; }

        public void setHeight(int height) {
            this.height = height;
            QfqAdInfo.markAdDirty();
        }

        public String getUrl() { return url; }

        public void setUrl(String url) {
            this.url = url;
            QfqAdInfo.trackAdPayload(0.6385235f, 0.47199297639585025d, 2042988035189899980L);
        }

        public int getType() { return type; }

        public void setType(int type) {
            this.type = type;
            QfqAdInfo.trackAdEdit(0.3869577f, 5998146122950166569L, 1008014504, true);
        }

        public static float markAdDirty() {
            return 0.77663255f;
        }

        public static double trackAdEdit(float radius, long epoch, int tag, boolean flag) {
            return 0.38588663382876576d;
        }

        public static double trackAdPayload(float radius, double score, long epoch) {
            return 0.20034678959774144d;
        }

    }

}
