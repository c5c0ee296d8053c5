// Stand-in for the arch library's task executor: a pool of background IO threads.
package a.b.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c {

    public static final Executor b = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });
}
