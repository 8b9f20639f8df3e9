/*
 * Builds a self-contained HTML page for a passenger display: the line's number and name on top and
 * a vertical timeline of upcoming stops with minutes until arrival. All times are milliseconds
 * since midnight, taken from the current German time and from each stop's timetable start. The
 * page carries its own CSS and asks the displaying browser to reload every 5 seconds.
 */
package de.telbezo.ticketprinter.monitor

import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.utils.DateTimeUtils

/**
 * Has no fields, so one instance can produce any number of pages.
 */
class MonitorHTMLGenerator {
    /**
     * stops is read by position: entry 0 serves only as the timing reference, entries 1 to 4 fill
     * the display, and a null list or missing entries yield empty names and a start of 0.
     */
    fun generateTimetable(lineId: String, lineName: String, stops: List<TimetableWithLocation>?, delay: Int): String {
        // Current time as ms since midnight, for example 10:00 gives 36,000,000; the !! throws if
        // millisOfDay comes back null.
        val currentTimeInMs = DateTimeUtils().currentGermanTime().millisOfDay!!
        // Each start falls back to 0 when the entry, its timetable or its start is absent.
        val nextArrival = stops?.getOrNull(0)?.timetable?.start?.millisOfDay ?: 0
        val secondStop = stops?.getOrNull(1)?.timetable?.start?.millisOfDay ?: 0
        val thirdStop = stops?.getOrNull(2)?.timetable?.start?.millisOfDay ?: 0
        val fourthStop = stops?.getOrNull(3)?.timetable?.start?.millisOfDay ?: 0
        val fifthStop = stops?.getOrNull(4)?.timetable?.start?.millisOfDay ?: 0

        // Calculate delta to each stop
        var deltaToNextMs = nextArrival - currentTimeInMs
        // A stop-0 start already in the past is clamped to 0, so later stops are then counted from
        // stop 0's scheduled start rather than from now: at 10:00 with stop 0 at 09:58 and stop 1
        // at 10:05, 36,300,000 − 35,880,000 + 0 = 420,000 ms, shown as 7 Min.
        deltaToNextMs = if (deltaToNextMs < 0) 0 else deltaToNextMs
        // Each later delta is the schedule gap from stop 0 plus the wait until stop 0: at 10:00
        // with stop 0 at 10:02 and stop 1 at 10:05, 36,300,000 − 36,120,000 + 120,000 = 300,000
        // ms, shown as 5 Min. A missing stop has start 0, so its delta comes out negative.
        val deltaTo2ndStopMs = secondStop - nextArrival + deltaToNextMs
        val deltaTo3rdStosMs = thirdStop - nextArrival + deltaToNextMs
        val deltaTo4thStopMs = fourthStop - nextArrival + deltaToNextMs
        val deltaTo5thStopMs = fifthStop - nextArrival + deltaToNextMs

        // The three plain rows list stops 4, 3 and 2 from top to bottom, and the enlarged bottom
        // row shows stop 1 as the next stop. Minutes come from integer division, so 299,999 ms
        // prints 4 Min. The upper rows leave the time blank unless the delta is positive, while
        // the next-stop row always prints its computed value.
        return """
<html>

<head>
    <title>Monitor</title>
    <meta http-equiv="refresh" content="5">
    <meta name="description" content="Our first page">
    <meta name="keywords" content="html tutorial template">

    <style>
        body {
            margin: 0;
            color: white;
            font-family: Helvetica, Sans-Serif;
            font-size: xxx-large;
        }

        .monitor {
            height: 100vh;
            width: 100vw;
            background-color: #111518;
        }

        .line {
            width: 20%;
            display: flex;
            align-items: center;
            justify-content: center;
            position: relative;

        }

        .line-sign {
            position: absolute;
            width: 160px;
            height: 60px;
            background-color: #046971;
            clip-path: polygon(18% 0%, 82% 0%, 100% 50%, 82% 100%, 18% 100%, 0% 50%);
        }

        .line-number {
            position: absolute;

        }

        .line-name {
            width: 80%;
            display: flex;
            align-items: center;
        }

        .point {
            width: 20%;
            display: flex;
            align-items: center;
            justify-content: center;
        }

        .stop {
            height: 20%;
            display: flex;
            align-items: center;
        }

        .stop-last {
            height: 40%;
            display: flex;
            align-items: center;
            position: relative;
        }

        .stop-last::before {
            background-color: #383D43;
            height: 100%;
            width: 100%;
            content: "\A";
            display: inline-block;
            position: absolute;
            border-radius: 80px;
            border: 50px solid #111518;
            box-sizing: border-box;
        }

        .stop-last::after {
            background-color: #046971;
            height: 100%;
            width: 25%;
            content: "\A";
            display: inline-block;
            position: absolute;
            right: 0;
            border-radius: 0 80px 80px 0;
            border: 50px solid #111518;
            box-sizing: border-box;
            border-left: 10px solid #111518;
        }

        .name {
            width: 55%;
            display: flex;
            justify-items: center;
            z-index: 100;
            flex-direction: column;
        }

        .time {
            width: 15%;
            display: flex;
            align-items: center;
            justify-content: end;
            z-index: 100;

        }

        .dot {
            position: relative;
            background-color: #046971;
            width: 30px;
            height: 30px;
            border-radius: 50%;
            z-index: 100;

        }

        .dot::after {
            position: absolute;
            background-color: white;
            width: 12px;
            height: 12px;
            border-radius: 50%;
            content: "\A";
            display: inline-block;
            top: 50%;
            left: 50%;
            transform: translate(-50%, -50%);
        }

        .timeline {
            height: 90%;
            position: relative;
        }

        .timeline-line {
            position: absolute;
            background-color: #046971;
            width: 10px;
            height: 100%;
            left: 10%;
            margin-left: -5px;
            z-index: 100;

        }

        .header {
            background-color: #181D21;
            height: 10%;
            display: flex;
        }

        .next-stop {
            font-size: x-large;
            color: #A7AFB1;
            font-weight: lighter;
            margin-bottom: 12px;

        }

        .stop-last .name {
            font-size: xxx-large;
        }

        .stop-last .time {
            font-size: xxx-large;
        }
        
         .name h2 {
            margin: 0;
        }
    </style>
</head>

<body>
    <div class="monitor">
        <div class="header">
            <div class="line">
                <div class="line-sign"></div>
                <div class="line-number">$lineId</div>
            </div>
            <div class="line-name">$lineName</div>
        </div>
        <div class="timeline">
            <div class="timeline-line"></div>
            <div class="stop">
                <div class="point">
                    <div class="dot"></div>
                </div>
                <div class="name">${stops?.getOrNull(4)?.location?.name ?: ""}</div>
                <div class="time">${if(deltaTo5thStopMs > 0) "${deltaTo5thStopMs / 1000 / 60} Min." else ""}</div>

            </div>
            <div class="stop">
                <div class="point">
                    <div class="dot"></div>
                </div>
                <div class="name">${stops?.getOrNull(3)?.location?.name ?: ""}</div>
                <div class="time">${if(deltaTo4thStopMs > 0) "${deltaTo4thStopMs / 1000 / 60} Min." else ""} </div>

            </div>
            <div class="stop">
                <div class="point">
                    <div class="dot"></div>
                </div>
                <div class="name">${stops?.getOrNull(2)?.location?.name ?: ""}</div>
                <div class="time">${if(deltaTo3rdStosMs > 0) "${deltaTo3rdStosMs / 1000 / 60} Min." else ""}</div>
            </div>
            <div class="stop-last">
                <div class="point">
                    <div class="dot"></div>
                </div>
                <div class="name">
                    <div class="next-stop">Nächster Halt / Next stop:</div>
                    <h2>${stops?.getOrNull(1)?.location?.name ?: ""}</h2>
                </div>
                <h2 class="time">${deltaTo2ndStopMs/1000/60} Min.</h2>
            </div>
        </div>
    </div>
</body>

</html>
            """
    }
}
