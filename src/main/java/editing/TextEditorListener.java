package editing;

/**
 * The photo editor screen, as the text panel sees it.
 */
public interface TextEditorListener {
}
