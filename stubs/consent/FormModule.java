package consent;

import provision.ValueFactory;

/** Stand-in for the User Messaging Platform's form module: provides the app value it wraps. */
public class FormModule implements Provider {
    public final ValueFactory app;
    public final int kind;

    public FormModule(ValueFactory app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return app.get();
    }
}
