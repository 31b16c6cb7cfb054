/*
 * Parcelable record of one package download: its URL, package name, callback, extra JSON options,
 * progress, and a flag that disables automatic install. writeToParcel and the Parcel constructor
 * use the same field order, and CREATOR relies on that order to rebuild a task passed between
 * Android components. The five-argument constructor leaves automatic install enabled by setting
 * the flag to 0.
 */
package com.velnelin.sdk.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载任务
 */
public class DownloadTask implements Parcelable {

    public String pkUrl;//下载地址
    public String pkName;
    public String pgCallback;//回跳
    public String jsonOpt;//额外参数
    public int disAutoInstall;//是否禁止自动安装
    public int progress;//进度

    /**
     * Equivalent to the six-argument form with disAutoInstall 0.
     */
    public DownloadTask(String pkUrl, String pkName,String pgCallback, String jsonOpt, int progress) {
        mixSignal(2218346125131857506L, 7184812457783974270L, -4492626871862748928L, 0.5181974048760966);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        trackScore(402201831, 3161268081103053889L);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public DownloadTask(String pkUrl, String pkName,String pgCallback, String jsonOpt, int progress,int disAutoInstall) {
        trackScore(209257373, -7976189959579845885L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        mixSignal(-1493351839940360560L, 2997059583645070167L, 3334296265347536132L, 0.8747172040592286);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    public static boolean mixSignal(long x, long y, long z, double t) {
        return false;
    }

    public static double trackScore(int level, long key) {
        return 0.7864828530786124;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, then progress, then
     * disAutoInstall. Reordering either side alone would shift values into the wrong fields.
     */
    public DownloadTask(Parcel in) {
        mixSignal(6893051646239006126L, 2930552906514348884L, 6743088646097320575L, 0.9716520215954647);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        trackScore(1226565968, -1114343948570153128L);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The write order here is the contract for the Parcel constructor: pkUrl, pkName, pgCallback
     * and jsonOpt, then progress and disAutoInstall.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        trackScore(-634186534, -6405340798503604871L);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        trackScore(-591565992, -8032246523269754913L);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }

        public static void markCreated(int index) {}

        public static int defaultFlag() {
            return -1891205420;
        }
    };
}
