# Stands in for an Xtream Codes server (the player_api.php JSON API and the stream and image files it names).
# Python 3 standard library only; listens on 127.0.0.1, port from argv[1] (default 8001); answers from ./data:
#   /player_api.php?username=U&password=P                  login: user_info (auth, status, exp_date ...) + server_info
#   ...&action=get_live_categories|get_vod_categories|get_series_categories
#   ...&action=get_live_streams|get_vod_streams|get_series [&category_id=ID]
#   ...&action=get_vod_info&vod_id=ID, ...&action=get_series_info&series_id=ID
#   /live/U/P/ID.ts, /movie/U/P/ID.mp4, /series/U/P/EPISODE_ID.mp4  placeholder media (data/media)
#   /images/NAME.png                                        placeholder art (data/images)
# A wrong user name or password gets {"user_info": {"auth": 0}} for every action, as Xtream does, and 401 for
# streams. Any other path gets data/index.html (a web page, not JSON). "{server}" in the data becomes
# http://<Host header>, so the URLs in the lists point back at this server.
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


def find_user(username, password):
    for user in load("account.json")["users"]:
        if user["username"] == username and user["password"] == password:
            return user
    return None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("xtream-stub: " + (fmt % args) + "\n")

    def send_body(self, code, body, content_type):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def send_json(self, value):
        server = "http://" + self.headers.get("Host", "127.0.0.1:%d" % self.server.server_port)
        text = json.dumps(value).replace("{server}", server)
        self.send_body(200, text.encode("utf-8"), "application/json; charset=utf-8")

    def send_file(self, path, content_type):
        if not os.path.isfile(path):
            self.send_body(404, b"not found", "text/plain")
            return
        with open(path, "rb") as f:
            self.send_body(200, f.read(), content_type)

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        url = urlparse(self.path)
        parts = [p for p in url.path.split("/") if p]
        if parts == ["player_api.php"]:
            query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            self.player_api(query)
        elif len(parts) == 4 and parts[0] in ("live", "movie", "series"):
            self.stream(*parts)
        elif len(parts) == 2 and parts[0] == "images":
            self.send_file(os.path.join(DATA, "images", os.path.basename(parts[1])), "image/png")
        else:
            self.send_file(os.path.join(DATA, "index.html"), "text/html; charset=utf-8")

    def player_api(self, query):
        user = find_user(query.get("username", ""), query.get("password", ""))
        if user is None:
            self.send_json({"user_info": {"auth": 0}})
            return
        action = query.get("action", "")
        category = query.get("category_id")
        lists = {"get_live_categories": "live_categories.json", "get_vod_categories": "vod_categories.json",
                 "get_series_categories": "series_categories.json", "get_live_streams": "live_streams.json",
                 "get_vod_streams": "vod_streams.json", "get_series": "series.json"}
        if action == "":
            self.send_json(self.login(user))
        elif action in lists:
            rows = load(lists[action])
            if category and action.endswith(("streams", "series")):
                rows = [r for r in rows if r.get("category_id") == category]
            self.send_json(rows)
        elif action == "get_vod_info":
            self.send_json(self.vod_info(query.get("vod_id", "")))
        elif action == "get_series_info":
            self.send_json(self.series_info(query.get("series_id", "")))
        else:
            self.send_json([])

    def login(self, user):
        now = int(time.time())
        server_info = dict(load("account.json")["server_info"])
        server_info.update({"port": str(self.server.server_port), "timestamp_now": now,
                            "time_now": time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(now))})
        user_info = dict(user)
        user_info["auth"] = 1
        return {"user_info": user_info, "server_info": server_info}

    def vod_info(self, vod_id):
        info = load("vod_info.json").get(vod_id)
        row = next((r for r in load("vod_streams.json") if str(r["stream_id"]) == vod_id), None)
        if info is None or row is None:
            return {"info": [], "movie_data": []}
        movie_data = {k: row.get(k) for k in ("stream_id", "name", "added", "category_id", "container_extension",
                                               "custom_sid", "direct_source")}
        return {"info": info, "movie_data": movie_data}

    def series_info(self, series_id):
        detail = load("series_info.json").get(series_id)
        row = next((r for r in load("series.json") if str(r["series_id"]) == series_id), None)
        if detail is None or row is None:
            return {"seasons": [], "info": [], "episodes": []}
        info = {k: v for k, v in row.items() if k not in ("num", "series_id")}
        return {"seasons": detail["seasons"], "info": info, "episodes": detail["episodes"]}

    def stream(self, kind, username, password, name):
        if find_user(username, password) is None:
            self.send_body(401, b"unauthorized", "text/plain")
            return
        stream_id, _, ext = name.partition(".")
        if kind == "live":
            ids = [str(r["stream_id"]) for r in load("live_streams.json")]
        elif kind == "movie":
            ids = [str(r["stream_id"]) for r in load("vod_streams.json")]
        else:
            ids = [e["id"] for d in load("series_info.json").values() for eps in d["episodes"].values() for e in eps]
        if stream_id not in ids:
            self.send_body(404, b"not found", "text/plain")
            return
        if ext == "ts":
            self.send_file(os.path.join(DATA, "media", "sample.ts"), "video/mp2t")
        else:
            self.send_file(os.path.join(DATA, "media", "sample.mp4"), "video/mp4")


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8001
    httpd = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("Xtream stand-in on http://127.0.0.1:%d (user demo / demo123)" % port, flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
