#!/usr/bin/env python3
# Writes src/main/assets/filepath.db, the junk rule database JunkScanner copies and reads through
# PathDatabase / app.cache.CacheDao: table cache(_id, package, cn_name, en_name, filepath), one row
# per known cache path of an app (absolute path on the primary external storage).
# usage: make-filepath-db.py [out.db]
import os, sqlite3, sys

ROOT = "/storage/emulated/0"
RULES = [
    ("com.tencent.mm", "微信", "WeChat", ROOT + "/Android/data/com.tencent.mm/MicroMsg/xlog"),
    ("com.tencent.mobileqq", "QQ", "QQ", ROOT + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/log"),
    ("com.ss.android.ugc.aweme", "抖音", "Douyin", ROOT + "/Android/data/com.ss.android.ugc.aweme/files/log"),
    ("com.sina.weibo", "微博", "Weibo", ROOT + "/sina/weibo/.log"),
    ("com.taobao.taobao", "淘宝", "Taobao", ROOT + "/Android/data/com.taobao.taobao/files/logs"),
]

out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(
    os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "filepath.db")
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
# The column types and key must match what PathDatabase_Impl validates.
db.execute("CREATE TABLE cache (_id INTEGER NOT NULL, package TEXT, cn_name TEXT, en_name TEXT, filepath TEXT, PRIMARY KEY(_id))")
db.executemany("INSERT INTO cache (_id, package, cn_name, en_name, filepath) VALUES (?, ?, ?, ?, ?)",
               [(i + 1,) + rule for i, rule in enumerate(RULES)])
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
print(out, len(RULES), "rules")
