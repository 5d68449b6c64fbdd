/*
 * Gives the tax readers their shared helpers: child lookups in the NF-e namespace, number parsing
 * that defaults to zero, and creation of the item's fiscal book line when it is missing. Each
 * subclass then only decides which children go to which fields.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.constants.ConstantsNotaFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Shared reading of an NF-e item's tax group (ICMS, IPI, PIS, COFINS): the group holds one child
 * for the tax situation (ICMS00, IPITrib, PISAliq...) whose values are read as numbers.
 */
abstract class AuxImportaNotaTerceirosBase {

    protected static final Namespace NS = ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1;

    /** The situation child of the group (its first child), or null. */
    protected Element situacao(Element grupo) {
        // An absent group or one with no children gives null, which the callers treat as nothing
        // to import.
        return grupo != null && !grupo.getChildren().isEmpty() ? grupo.getChildren().get(0) : null;
    }

    /** The number in the child, 0 when it is absent. */
    protected double valor(Element e, String nome) {
        String v = e != null ? e.getChildTextTrim(nome, NS) : null;
        // For example, "18.00" gives 18.0. Non-numeric text throws NumberFormatException.
        return v == null || v.isEmpty() ? 0.0 : Double.parseDouble(v);
    }

    protected boolean tem(Element e, String nome) {
        // Only the tag's presence is tested, so a tag holding 0 still counts.
        return e != null && e.getChild(nome, NS) != null;
    }

    /** The item's fiscal book line, created when missing. */
    protected ItemNotaLivroFiscal livro(ItemNotaTerceiros vo) {
        // The new line is linked in both directions, so later calls for the same item reuse it.
        if (vo.getItemNotaLivroFiscal() == null) {
            ItemNotaLivroFiscal in = new ItemNotaLivroFiscal();
            in.setItemNotaTerceiros(vo);
            vo.setItemNotaLivroFiscal(in);
        }
        return vo.getItemNotaLivroFiscal();
    }

    protected static boolean sim(Short s) {
        // Only the value 1 means yes; null and any other number mean no.
        return s != null && s == 1;
    }
}
