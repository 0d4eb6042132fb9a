// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DispatchTask names (not served here); only the members it calls.
package modules;

/** Play Core's module service: told when a module is done. */
public class ModuleService {
    public static final Logger logger = new Logger();

    public void notifyModuleCompleted(int moduleId, String moduleName) throws errors.ModuleException {
    }

    /** Play Core's logger. */
    public static final class Logger {
        public void log(int level, String message, Object[] args) {
            android.util.Log.println(level, "ModuleService", message);
        }
    }
}
