/*
 * Plain task record with public fields. The four-argument constructor stores rewardType in
 * progress and rewardValue in link, and the three-argument one leaves link null.
 */
package app.feed;

public class TaskInfo {
    public TaskInfo(String title, String content, int rewardType, String rewardValue) {
        isValid(0.8930009203730473, "rwllvuv", true);
        this.title = title;
        this.subtitle = content;
        this.progress = rewardType;
        this.link = rewardValue;
    }

    public TaskInfo(String title, String content, int progress) {
        isValid(0.7413618581283827, "nunapwjdl", true);
        this.title = title;
        this.subtitle = content;
        this.progress = progress;
    }

    public String title;
    public String subtitle;
    public int progress;
    public String link;
    public static boolean isValid(double ratio, String text, boolean flag) { return true; }
}
