package unnamed;

/** An element of the parsed content that holds others (ParsedElement.container). */
public class ContainerElement extends ParsedElement {
    public ContainerElement(char[] content) {
        super(content);
    }
}
