#!/bin/sh
# Builds both modules, plays lines into the console server behind the web stand-in and checks what it prints.
cd "$(dirname "$0")/../.." || exit 1
t=target/test cfg=target/AntiPersonnelMine/config.yml pass=0 fail=0
mkdir -p $t
{ mvn -q -f stubs/pom.xml install && mvn -q package; } > $t/build 2>&1 || { cat $t/build; exit 1; }
rm -rf target/AntiPersonnelMine
feed() { echo "<rss><item><title>Anti personnel mine v$1</title><link>http://dev.bukkit.org/f/$1</link></item></rss>" > $t/feed; }
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("", 0)); print(s.getsockname()[1])')
java -cp stubs/target/classes stubs.Web $port $t/feed > $t/web &
sleep 1
# run: the lines that the commands given print go to the console server, where op is an op; it prints to $t/out.
run() { eval "$1" | java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port -cp stubs/target/classes org.bukkit.Bukkit target/apm-1.0.jar op > $t/out 2>&1; }
has() { grep -q "$1" $t/out; }
until_has() { for i in $(seq 50); do has "$1" && return; sleep 0.1; done; }
ok() { if eval "$2"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $1"; fi; }

feed 1.2
run 'printf "CONSOLE apm\nCONSOLE anti-personnel-mine\nop login\nbob step STONE_PLATE 1 2 3\nbob step WOOD_PLATE 4 5 6\nbob apm reload\nCONSOLE apm x\n"; sleep 2'
ok enable 'has "CONSOLE: \[Anti personnel mine\] has been enabled" && test -f $cfg'
ok info '[ $(grep -c "CONSOLE: Version: 1.0" $t/out) = 2 ]'
ok "update notice" 'has "CONSOLE.* new version is available: 1.2" && has "CONSOLE.* Get it from: http://dev.bukkit.org/f/1.2"'
ok "login notice" 'has "op: \[APM\] A new version is available: 1.2"'
ok mine 'has "explosion of power 4.0 at 1.0 2.0 3.0"'
ok "no mine" '! has "at 4.0"'
ok "no permission" 'has "bob.* you don.t have permission"'
ok "unknown sub-command" 'has "CONSOLE: \[APM\] Unknown command."'
ok statistics 'grep -q "POST http://report.mcstats.org/plugin/AntiPersonnelMine version=1.0" $t/web'

printf 'power: 9\ndelay: 0\nupdate: false\n' > $cfg
run 'printf "op login\nbob login\n"; until_has enabled
	sed -i s/9/7/ $cfg; printf "CONSOLE apm r\nop step STONE_PLATE 1 2 3\n"; until_has "power 7"
	rm $cfg; printf "CONSOLE apm reload\nop login\n"'
ok "update off" 'has "CONSOLE.* Updatenotification is disabled!" && has "op.* Updatenotification is disabled!"'
ok "no login notice" '! has bob'
ok reload 'has "CONSOLE: \[APM\] Config reloaded!" && has "explosion of power 7.0"'
ok "deleted config" 'grep -q "update: true" $cfg'
ok "update on by reload" 'has "op: \[APM\] A new version"'

feed 1.0
run 'echo op login'
ok "same version" '! has "new version\|WARNING" && grep -q "GET http://dev.bukkit.org/.*files.rss" $t/web'

kill $!
echo "$pass passed, $fail failed"
[ $fail = 0 ]
