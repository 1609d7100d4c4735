package notedb;

/**
 * One stored statistics record: the row id and the record's JSON text (table NOTE).
 */
public class Note {

    private Long id;
    private String text;

    public Note(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
