#!/usr/bin/env bash
# Builds if needed, starts the stand-ins of stubs/ and runs the program in MicroEmulator's window,
# its HTTP requests sent to the API stand-in through the proxy setting and the held connection's
# host pointed at this machine by stubs/hosts. The stand-ins stop when the emulator ends.
set -e
cd "$(dirname "$0")"
mvn -q -B package -DskipTests
EMU="$HOME/.m2/repository/org/microemu/microemulator/2.0.4/microemulator-2.0.4.jar"
API_PORT=8080
java stubs/GodApi.java $API_PORT stubs/gods & api=$!
java stubs/Hold.java & hold=$!
trap 'kill $api $hold 2>/dev/null' EXIT
for i in $(seq 50); do  # until both listen
  [ "$(ss -Hltn "( sport = :$API_PORT or sport = :1080 )" 2>/dev/null | wc -l)" = 2 ] && break; sleep 0.2
done
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$API_PORT -Djdk.net.hosts.file=stubs/hosts \
  -cp "$EMU:target/jgodville.jar" org.microemu.app.Main FW
