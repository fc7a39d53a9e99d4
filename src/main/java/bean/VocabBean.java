package bean;

/**
 * One vocabulary type.
 */
public class VocabBean {
    public String Type;
}
