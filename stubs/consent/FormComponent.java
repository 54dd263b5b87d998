package consent;

/** Stand-in for the User Messaging Platform's form component: its parent component. */
public class FormComponent {
    public final ConsentComponent parent;

    public FormComponent(ConsentComponent parent) {
        this.parent = parent;
    }
}
