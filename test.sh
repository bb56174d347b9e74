#!/bin/bash
set -e
mvn -q -B -f stubs/pom.xml install
mvn -q -B clean package
rm -rf plugins
printf 'alex /tell bob hi there\nalex /login secret\nalex /log x\n' | mvn -q -B exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.classpathScope=compile
for log in plugins/CCLogger/commands.log plugins/CCLogger/players/alex.log; do
    [ "$(sed 's|^\[[0-9]\{4\}/[0-9][0-9]/[0-9][0-9] [01][0-9]:[0-5][0-9]:[0-5][0-9] [AP]M\] ||' $log)" = $'alex: /tell bob hi there\nalex: /log x' ] || failed=1
done
echo
[ -z "$failed" ] && echo "1 passed, 0 failed" || { echo "0 passed, 1 failed"; exit 1; }
