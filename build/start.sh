#!/bin/bash
# Builds the app, starts the stand-in servers on loopback and runs the app from its launcher
# activity under Robolectric: prints the texts on screen and writes target/screen.png.
cd "$(dirname "$0")/.."
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true
