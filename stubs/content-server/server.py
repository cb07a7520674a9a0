#!/usr/bin/env python3
"""Stand-in for the app's content server (the real one can't be had here).

Answers KycMainActivity's sync POST (.../api/getappdata/) with the rows of data.json (or the file
given as the second argument) whose link ids are above the ones the request sends, and serves
the image files in files/ by name for both image hosts. The app reaches it through the JVM's
proxy settings. Listens on 127.0.0.1 at the port given (0: any free one) and prints the port.
Usage: server.py [PORT] [DATA_FILE]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "data.json")
LINKS = {"ACId": ("lcid", "CId", "Category"), "CBId": ("lbid", "BId", "Blog"), "PBId": ("pbid", "PId", "Page")}


def payload(request):
    with open(DATA) as f:
        data = json.load(f)
    out = {}
    for links, (seen_key, named_key, table) in LINKS.items():
        seen = int(request.get(seen_key) or 0)
        rows = [row for row in data[links] if row["Id"] > seen]
        named = {row[named_key] for row in rows}
        out[links] = rows
        out[table] = [row for row in data[table] if row["Id"] in named]
    return {"payload": out}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not urlsplit(self.path).path.endswith("/api/getappdata/"):
            return self.send_error(404)
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        self.reply(200, "application/json", json.dumps(payload(request)).encode())

    def do_GET(self):
        name = os.path.basename(urlsplit(self.path).path)
        path = os.path.join(HERE, "files", name)
        if not name or not os.path.isfile(path):
            return self.send_error(404)
        with open(path, "rb") as f:
            self.reply(200, "image/png", f.read())

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
