package notifications;

import androidx.core.graphics.drawable.IconCompat;

/** Stands in for androidx.core.app.Person under a shrunk name, with its fields open. */
public final class Person {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    public androidx.core.app.Person toCompat() {
        return new androidx.core.app.Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key)
                .setBot(bot).setImportant(important).build();
    }

    static Person fromCompat(androidx.core.app.Person person) {
        if (person == null) {
            return null;
        }
        Person result = new Person();
        result.name = person.getName();
        result.icon = person.getIcon();
        result.uri = person.getUri();
        result.key = person.getKey();
        result.bot = person.isBot();
        result.important = person.isImportant();
        return result;
    }
}
