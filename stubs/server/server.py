#!/usr/bin/env python3
"""Replacement backend server: stands in for the REST backends the app calls (AwsRestService /v2/,
AwsWebRestService /v1/, AzureRestService /api/, OnCallBusRestService /v1/fahrten.php).

Python 3 standard library only. Start:
    python3 stubs/server/server.py --port 8080 --data stubs/server/data
(--port 0 picks a free port). The first stdout line is the port; each request is logged on one
line to stderr. Master data comes from <data>/<endpoint>.json, what the app uploads is kept in
memory and appended to <store>/<kind>.jsonl (default <data>/uploads), and the answers are
computed from both. stubs/server/README.md describes the data files.
"""

import argparse
import gzip
import json
import os
import re
import secrets
import sys
import threading
from datetime import datetime, timedelta, timezone
from decimal import Decimal
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

try:
    from zoneinfo import ZoneInfo
    BERLIN = ZoneInfo("Europe/Berlin")
except Exception:  # no time zone data on this machine
    BERLIN = timezone.utc

# GET endpoints answered from a data file of the same name, filtered by the query
V2_TABLES = {"customer", "version", "line", "linedirection", "trip", "timetable", "location",
             "additionallocationsale", "directtariffsale", "tarifftriangle", "tariffversion",
             "tariffzone", "tariff", "tariffprice", "tickettype", "user", "device",
             "companycalendar", "companycalendarday", "daytype", "linetotarifftriangle"}
V1_TABLES = {"customersetting", "role", "permission", "roletopermission"}
# query parameters that are not row filters
NOT_FILTERS = {"modified_since", "gzip", "language_code", "version_code", "option"}
COMB_COLUMNS = ["comb_from", "comb_to", "tariff_id", "alternative_comb", "alternative_text",
                "version_id", "tariff_triangle_name", "tariff_zone_id", "sort_field"]
TODAY = re.compile(r"@today([+-]\d+)?")


def now_utc():
    return datetime.now(timezone.utc)


def iso(dt):
    """DateTime as the app's JSON carries it: yyyy-MM-ddTHH:mm:ss.SSSZ in UTC."""
    dt = dt.astimezone(timezone.utc)
    return dt.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (dt.microsecond // 1000)


def parse_time(text):
    text = str(text).strip()
    if text.endswith("Z"):
        text = text[:-1] + "+00:00"
    dt = datetime.fromisoformat(text)
    return dt if dt.tzinfo else dt.replace(tzinfo=timezone.utc)


def plain(value):
    """JSON form of what json cannot write: decimals (prices as read) as numbers."""
    return float(value) if isinstance(value, Decimal) else str(value)


def to_bool(value):
    return str(value).strip().lower() in ("true", "1")


def same(row_value, wanted):
    if isinstance(row_value, list):
        return any(same(v, wanted) for v in row_value)
    if isinstance(row_value, bool):
        return row_value == to_bool(wanted)
    return str(row_value) == wanted


def ticket_ids(ticket):
    """The tickets a shop-ticket action names: its ticket_ids and its ticket_id, as strings."""
    return [str(i) for i in (ticket.get("ticket_ids") or []) + [ticket.get("ticket_id")] if i is not None]


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status


class Data:
    """Reads <data>/<name>.json on each request, so edits show without a restart."""

    def __init__(self, folder):
        self.folder = folder

    def rows(self, name):
        path = os.path.join(self.folder, name + ".json")
        if not os.path.exists(path):
            return []
        with open(path, encoding="utf-8") as f:
            try:
                rows = json.load(f)
            except ValueError as e:
                raise ApiError(500, "%s.json: %s" % (name, e))
        file_time = datetime.fromtimestamp(os.path.getmtime(path), timezone.utc)
        today = now_utc().replace(hour=0, minute=0, second=0, microsecond=0)
        result = []
        for row in rows:
            shifted = [False]
            row = self._shift(row, today, shifted)
            modified = parse_time(row["_modified"]) if "_modified" in row else file_time
            # a row with '@today' changes every day: it counts as modified at the start of today
            row["_mod"] = max(modified, today) if shifted[0] else modified
            result.append(row)
        return result

    def _shift(self, value, today, shifted):
        if isinstance(value, dict):
            return {k: self._shift(v, today, shifted) for k, v in value.items()}
        if isinstance(value, list):
            return [self._shift(v, today, shifted) for v in value]
        if isinstance(value, str) and "@today" in value:
            shifted[0] = True
            return TODAY.sub(lambda m: (today + timedelta(days=int(m.group(1) or 0))).strftime("%Y-%m-%d"), value)
        return value

    def select(self, name, query):
        """Rows whose fields match the query (a row without the field, or its '_field', matches
        any value), modified after modified_since when it is given."""
        since = None
        if query.get("modified_since"):
            try:
                since = parse_time(query["modified_since"])
            except ValueError:
                raise ApiError(400, "modified_since is not an ISO-8601 time: " + query["modified_since"])
        result = []
        for row in self.rows(name):
            if since is not None and row["_mod"] <= since:
                continue
            if all(same(row[k] if k in row else row["_" + k], v) for k, v in query.items()
                   if k not in NOT_FILTERS and (k in row or "_" + k in row)):
                result.append(row)
        return result


def public(row, language=None):
    """A row as the app gets it: without the server's own '_' keys, name_localized in the
    requested language."""
    out = {k: v for k, v in row.items() if not k.startswith("_")}
    if isinstance(out.get("name_localized"), dict):
        names = out["name_localized"]
        out["name_localized"] = names.get(language) or next(iter(names.values()), "")
    return out


class Store:
    """What the app uploaded: kept in memory and appended to <store>/<kind>.jsonl, read back at start."""

    def __init__(self, folder):
        self.folder = folder
        self.lock = threading.RLock()
        self.sales = []          # AWS ticket sales with upload_id
        self.azure = {}          # lfdnr -> Azure sale (form fields, stornokz)
        self.gps = []
        self.device_info = {}    # device_id -> last device info
        self.tickets = {}        # order_ticket_id or uuid -> checked_in / checked_in_time / trip_id
        os.makedirs(folder, exist_ok=True)
        for kind in ("ticketsale", "druckerverkauf", "gps", "deviceinfo", "shopticket"):
            path = os.path.join(folder, kind + ".jsonl")
            if os.path.exists(path):
                with open(path, encoding="utf-8") as f:
                    for line in f:
                        if line.strip():
                            self._apply(kind, json.loads(line, parse_float=Decimal))

    def add(self, kind, record):
        """Stores an upload, stamped with the time it arrived."""
        with self.lock:
            record["received"] = iso(now_utc())
            result = self._apply(kind, record)
            with open(os.path.join(self.folder, kind + ".jsonl"), "a", encoding="utf-8") as f:
                f.write(json.dumps(record, ensure_ascii=False, default=plain) + "\n")
            return result

    def _apply(self, kind, record):
        if kind == "ticketsale":  # a sale sent again (e.g. paid later) replaces the one with its upload_id
            self.sales[:] = [s for s in self.sales if s["upload_id"] != record["upload_id"]] + [record]
        elif kind == "druckerverkauf":
            sale = self.azure.setdefault(record["lfdnr"], {})
            sale.update({k: v for k, v in record.items() if k != "received"})
        elif kind == "gps":
            self.gps.append(record)
        elif kind == "deviceinfo":
            self.device_info[str(record["deviceinfo"].get("device_id"))] = record
        elif kind == "shopticket":
            ticket = record["shopticket"]
            action = ticket.get("action")
            if action in ("CHECKIN", "CHECKOUT"):
                for ticket_id in ticket_ids(ticket):
                    self.tickets.setdefault(ticket_id, {}).update(
                        checked_in=action == "CHECKIN",
                        checked_in_time=record["received"] if action == "CHECKIN" else None)
            elif action == "REBOOK":
                self.tickets.setdefault(str(ticket["ticket_id"]), {})["trip_id"] = ticket["trip_id"]

    def azure_number(self, mandant, sale_id):
        with self.lock:
            return next((n for n, s in self.azure.items()
                         if s.get("form", {}).get("mandant") == mandant
                         and s.get("form", {}).get("verkaufsid") == sale_id), None)

    def find_sale(self, customer_id, sale):
        for stored in self.sales:
            s = stored["sale"]
            if (stored["customer_id"] == customer_id and s.get("sale_id") == sale.get("sale_id")
                    and to_bool(s.get("is_cancellation")) == to_bool(sale.get("is_cancellation"))
                    and s.get("local_id") == sale.get("local_id")):
                return stored
        return None


class Handler(BaseHTTPRequestHandler):
    server_version = "TicketprinterReplacementServer/1.0"
    data = None
    store = None

    def log_request(self, code="-", size="-"):
        pass  # send_body logs each answer with its size

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (iso(now_utc()), fmt % args))

    def do_GET(self):
        self._handle("GET")

    def do_POST(self):
        self._handle("POST")

    def do_PUT(self):
        self._handle("PUT")

    def _handle(self, method):
        url = urlsplit(self.path)
        self.query = dict(parse_qsl(url.query, keep_blank_values=True))
        length = int(self.headers.get("Content-Length") or 0)
        self.body = self.rfile.read(length) if length else b""
        route = self.routes().get(url.path.rstrip("/"))
        try:
            if route is None:
                raise ApiError(404, "unknown path " + url.path)
            if method not in route:
                raise ApiError(405, "%s not allowed on %s" % (method, url.path))
            route[method]()
        except ApiError as e:
            self.send_json({"error": str(e), "path": url.path}, e.status)
        except Exception as e:  # a fault in the server or its data: report it, keep serving
            self.send_json({"error": "%s: %s" % (type(e).__name__, e), "path": url.path}, 500)

    def routes(self):
        routes = {"/v2/" + t: {"GET": lambda t=t: self.table(t)} for t in V2_TABLES}
        routes.update({"/v1/" + t: {"GET": lambda t=t: self.table(t)} for t in V1_TABLES})
        routes.update({
            "/v2/appversion": {"GET": self.app_versions},
            "/v2/combtocomb": {"GET": self.comb_to_comb},
            "/v2/gps": {"POST": self.post_gps},
            "/v1/ticketsale": {"POST": self.post_ticket_sale, "GET": self.accounting},
            "/v1/tripinfo": {"GET": self.trip_info},
            "/v1/shopticket": {"PUT": self.put_shop_ticket},
            "/v1/deviceinfo": {"POST": self.post_device_info},
            "/v1/sumupaccesskey": {"GET": lambda: self.send_json({"access_token": secrets.token_urlsafe(24)})},
            "/v1/stripeconnectiontoken": {"GET": lambda: self.send_json({"secret": "pst_" + secrets.token_urlsafe(24)})},
            "/v1/fahrten.php": {"GET": self.fahrten},
            "/api/druckerverkauf": {"POST": self.post_azure_sale, "PUT": self.put_azure_sale},
        })
        return routes

    # --- answers -------------------------------------------------------------------------------

    def send_body(self, body, content_type, status=200, headers=()):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        for name, value in headers:
            self.send_header(name, value)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)
        self.log_message("%s %s %d %d", self.command, self.path, status, len(body))

    def send_json(self, value, status=200):
        body = json.dumps(value, ensure_ascii=False, default=plain).encode("utf-8")
        self.send_body(body, "application/json; charset=utf-8", status)

    def json_body(self):
        try:
            value = json.loads(self.body.decode("utf-8") or "null", parse_float=Decimal)
        except ValueError as e:
            raise ApiError(400, "body is not JSON: %s" % e)
        if not isinstance(value, dict):
            raise ApiError(400, "body must be a JSON object")
        return value

    def int_param(self, name):
        try:
            return int(self.query[name])
        except (KeyError, ValueError):
            raise ApiError(400, "query parameter %s (integer) is missing" % name)

    def table(self, name):
        self.send_json([public(r) for r in self.data.select(name, self.query)])

    def app_versions(self):
        code = self.int_param("version_code")
        rows = [public(r) for r in self.data.select("appversion", self.query)
                if int(r["version_code"]) > code]
        self.send_json(sorted(rows, key=lambda r: r["version_code"]))

    def comb_to_comb(self):
        lines = [";".join(COMB_COLUMNS)]
        for row in self.data.select("combtocomb", self.query):
            lines.append(";".join("" if row.get(c) is None else str(row[c]) for c in COMB_COLUMNS))
        body = "".join(line + "\n" for line in lines).encode("utf-8")
        headers = []
        if to_bool(self.query.get("gzip")) and "gzip" in (self.headers.get("Accept-Encoding") or ""):
            body = gzip.compress(body)
            headers.append(("Content-Encoding", "gzip"))
        self.send_body(body, "text/csv; charset=utf-8", headers=headers)

    def post_gps(self):
        self.store.add("gps", {"gps": self.json_body()})
        self.send_json({"stored": len(self.store.gps)})

    def post_device_info(self):
        info = self.json_body()
        self.store.add("deviceinfo", {"deviceinfo": info})
        self.send_json({"device_id": info.get("device_id"), "devices": len(self.store.device_info)})

    def post_ticket_sale(self):
        customer_id = self.int_param("customer_id")
        sale = self.json_body()
        if not sale.get("sale_id"):
            raise ApiError(400, "sale_id is missing")
        with self.store.lock:
            stored = self.store.find_sale(customer_id, sale)
            if stored is None:  # a repeated upload of the same sale keeps its upload_id
                stored = {"upload_id": 1 + max([s["upload_id"] for s in self.store.sales], default=0),
                          "customer_id": customer_id, "sale": sale}
                self.store.add("ticketsale", stored)
            elif stored["sale"] != sale:
                self.store.add("ticketsale", dict(stored, sale=sale))
            upload_id = stored["upload_id"]
        self.send_json(dict(sale, upload_id=upload_id))

    def accounting(self):
        if self.query.get("option") != "accounting_v3":
            raise ApiError(400, "option must be accounting_v3")
        month, year = self.int_param("sale_month"), self.int_param("sale_year")
        groups = {}
        for stored in list(self.store.sales):
            sale = stored["sale"]
            if "customer_id" in self.query and str(stored["customer_id"]) != self.query["customer_id"]:
                continue
            try:
                sold = parse_time(sale["sale_time"]).astimezone(BERLIN)
            except (KeyError, TypeError, ValueError):
                sold = parse_time(stored["received"]).astimezone(BERLIN)
            if (sold.month, sold.year) != (month, year):
                continue
            key = (sale.get("printer_id"), sale.get("tariff_zone_id"), sale.get("ticket_type_id"),
                   to_bool(sale.get("is_cancellation")))
            group = groups.setdefault(key, [Decimal(0), 0])
            group[0] += Decimal(str(sale.get("price") or 0))
            group[1] += 1
        self.send_json([{"printer_id": k[0], "tariff_zone_id": k[1], "ticket_type_id": k[2],
                         "price": float(v[0]), "is_cancellation": k[3], "count": v[1]}
                        for k, v in sorted(groups.items(), key=lambda i: str(i[0]))])

    def trip_info(self):
        if not self.query.get("date"):
            raise ApiError(400, "query parameter date (yyyy-MM-dd) is missing")
        language = self.query.get("language_code")
        result = []
        for row in self.data.select("tripinfo", self.query):
            info = public(row, language)
            for key in (row.get("uuid"), row.get("order_ticket_id")):
                info.update(self.store.tickets.get(str(key), {}) if key is not None else {})
            result.append(info)
        self.send_json(result)

    def put_shop_ticket(self):
        ticket = self.json_body()
        action = ticket.get("action")
        if action not in ("CHECKIN", "CHECKOUT", "REBOOK"):
            raise ApiError(400, "action must be CHECKIN, CHECKOUT or REBOOK")
        known = {str(r.get(k)) for r in self.data.rows("tripinfo") for k in ("order_ticket_id", "uuid")}
        if action == "REBOOK":
            if str(ticket.get("ticket_id")) not in known:
                raise ApiError(404, "unknown ticket %s" % ticket.get("ticket_id"))
            if str(ticket.get("trip_id")) not in {str(t["trip_id"]) for t in self.data.rows("trip")}:
                raise ApiError(404, "unknown trip %s" % ticket.get("trip_id"))
        ids = ticket_ids(ticket)
        self.store.add("shopticket", {"shopticket": ticket})
        self.send_json("%s: %d ticket(s), %d unknown" % (action, len(ids), len([i for i in ids if i not in known])))

    def fahrten(self):
        if not (self.headers.get("Authorization") or "").startswith("Basic "):
            self.send_body(b'{"error": "basic authentication required"}', "application/json",
                           401, [("WWW-Authenticate", 'Basic realm="fahrten"')])
            return
        today = now_utc().strftime("%Y-%m-%d")
        self.send_json({"Fahrten": [public(r) for r in self.data.select("fahrten", {"date": today})]})

    def post_azure_sale(self):
        form = dict(parse_qsl(self.body.decode("utf-8"), keep_blank_values=True))
        if not form.get("mandant") or not form.get("verkaufsid"):
            raise ApiError(400, "form fields mandant and verkaufsid are required")
        with self.store.lock:
            lfdnr = self.store.azure_number(form["mandant"], form["verkaufsid"])
            if lfdnr is None:  # a repeated upload of the same sale keeps its number
                lfdnr = 1 + max(self.store.azure, default=0)
                self.store.add("druckerverkauf", {"lfdnr": lfdnr, "form": form})
        self.send_json({"lfdnr": lfdnr})

    def put_azure_sale(self):
        mandant, sale_id = self.query.get("mandant"), self.query.get("verkaufsid")
        lfdnr = self.store.azure_number(mandant, sale_id)
        if lfdnr is None:
            raise ApiError(404, "no sale %s of mandant %s" % (sale_id, mandant))
        self.store.add("druckerverkauf", {"lfdnr": lfdnr, "stornokz": self.query.get("stornokz")})
        self.send_json({"lfdnr": lfdnr})


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Replacement backend server for the ticket app")
    parser.add_argument("--port", type=int, default=8080, help="0 picks a free port")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--data", default=os.path.join(here, "data"), help="folder of the JSON data files")
    parser.add_argument("--store", help="folder for what the app uploads (default <data>/uploads)")
    args = parser.parse_args()
    Handler.data = Data(args.data)
    Handler.store = Store(args.store or os.path.join(args.data, "uploads"))
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    print(server.server_address[1], flush=True)
    sys.stderr.write("serving %s on http://%s:%d/\n" % (args.data, args.host, server.server_address[1]))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
