/*
 * Part of the phone stand-in: the interactive session the driver runs inside Robolectric. It starts
 * the app from its launcher activity and reads typed commands (one a line) from standard input.
 * Its name doesn't match surefire's test patterns, so `mvn test` leaves it out.
 */
package stubs.driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import genesis.nur.music.ui.activity.NurMusicLauncher;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Session {

    static final String HELP = "commands: tap ID|TEXT, type ID TEXT, back, scroll ID POSITION, wait MS, screen, shot FILE.png, offline, online, push KEY=VALUE..., notification TEXT [: ID], link URL, analytics, drag ID FROM TO, swipe ID POSITION, seek ID MS, key KEYCODE_MEDIA_..., unplug, restart, quit";

    @Test
    public void session() throws Exception {
        Phone phone = new Phone();
        phone.launch(NurMusicLauncher.class);
        System.out.println(HELP);
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            String[] w = line.split("\\s+", 3);
            String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
            System.out.println("> " + line);
            switch (w[0]) {
                case "": continue;
                case "quit": return;
                case "tap": System.out.println("tapped: " + phone.tap(rest)); break;
                case "type": System.out.println("typed: " + (w.length > 2 && phone.type(w[1], w[2]))); break;
                case "back": phone.back(); break;
                case "scroll": System.out.println("scrolled: " + (w.length > 2 && phone.scroll(w[1], Integer.parseInt(w[2])))); break;
                case "wait": phone.run(w.length > 1 ? Long.parseLong(w[1]) : 1000); break;
                case "screen": break;
                case "shot": System.out.println("screenshot: " + (w.length > 1 && phone.screenshot(w[1]))); break;
                case "offline": phone.setOnline(false); break;
                case "online": phone.setOnline(true); break;
                case "push": {
                    java.util.Map<String, String> data = new java.util.HashMap<>();
                    for (String kv : rest.split("\\s+(?=\\w+=)")) if (kv.contains("=")) data.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                    phone.push(data);
                    break;
                }
                case "notification": {
                    String[] n = rest.split(" : ", 2);
                    System.out.println("tapped: " + phone.tapNotification(n[0], n.length > 1 ? n[1].trim() : null));
                    break;
                }
                case "link": System.out.println("opened: " + phone.openLink(rest)); break;
                case "analytics": for (String e : FirebaseAnalyticsStandIn.events()) System.out.println("event: " + e); break;
                case "drag": System.out.println("dragged: " + (w.length > 2 && phone.drag(w[1], Integer.parseInt(w[2].split("\\s+")[0]), Integer.parseInt(w[2].split("\\s+")[1])))); break;
                case "swipe": System.out.println("swiped: " + (w.length > 2 && phone.swipe(w[1], Integer.parseInt(w[2])))); break;
                case "key": phone.mediaButton(android.view.KeyEvent.keyCodeFromString(rest)); break;
                case "unplug": phone.unplugHeadphones(); break;
                case "restart": phone = new Phone(); phone.launch(NurMusicLauncher.class); break;
                case "seek": System.out.println("sought: " + (w.length > 2 && phone.seek(w[1], Integer.parseInt(w[2])))); break;
                default: System.out.println(HELP);
            }
            System.out.print(phone.screen());
            System.out.flush();
        }
    }
}
