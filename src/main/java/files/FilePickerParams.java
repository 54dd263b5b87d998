package files;

/**
 * What the folder row of an export dialog opens the folder picker with: the screen and the folder
 * shown; the picked folder replaces path.
 */
public final class FilePickerParams {
    public Object context;
    public Object path;

    public FilePickerParams(Object context, Object path) {
        this.context = context;
        this.path = path;
    }
}
