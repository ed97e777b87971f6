package build.nothrows;

import com.sun.source.util.JavacTask;
import com.sun.source.util.Plugin;
import com.sun.source.util.TaskEvent;
import com.sun.source.util.TaskListener;
import com.sun.tools.javac.api.BasicJavacTask;
import com.sun.tools.javac.code.Symbol;
import com.sun.tools.javac.code.Symtab;
import com.sun.tools.javac.code.Type;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.List;
import com.sun.tools.javac.util.Names;

/**
 * javac plugin of the build: Kotlin libraries declare @Throws(IOException) on methods that Kotlin
 * callers never handle, and the app's decompiled Java calls them the Kotlin way. Before flow analysis
 * this drops the declared checked exceptions of the classes in the packages given as arguments
 * (-Xplugin:"NoKotlinThrows com.apollographql.apollo3.api ...").
 */
public final class NoKotlinThrows implements Plugin {
    private boolean done;

    @Override
    public String getName() {
        return "NoKotlinThrows";
    }

    @Override
    public void init(JavacTask task, String... packages) {
        Context context = ((BasicJavacTask) task).getContext();
        task.addTaskListener(new TaskListener() {
            @Override
            public void started(TaskEvent e) {
                if (e.getKind() == TaskEvent.Kind.ANALYZE && !done) {
                    done = true;
                    strip(context, packages);
                }
            }
        });
    }

    private static void strip(Context context, String[] packages) {
        Symtab syms = Symtab.instance(context);
        Names names = Names.instance(context);
        for (String p : packages) {
            Symbol.PackageSymbol pkg = syms.lookupPackage(syms.unnamedModule, names.fromString(p));
            if (pkg == null) continue;
            try { pkg.complete(); } catch (Symbol.CompletionFailure ignored) { continue; }
            for (Symbol c : pkg.members().getSymbols()) {
                if (!(c instanceof Symbol.ClassSymbol)) continue;
                try { c.complete(); } catch (Symbol.CompletionFailure ignored) { continue; }
                for (Symbol m : c.members().getSymbols()) {
                    if (!(m instanceof Symbol.MethodSymbol)) continue;
                    Type t = m.type;
                    if (t instanceof Type.ForAll) t = ((Type.ForAll) t).qtype;
                    if (t instanceof Type.MethodType) ((Type.MethodType) t).thrown = List.nil();
                }
            }
        }
    }
}
