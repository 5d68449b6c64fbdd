/*
 * Returns a sorted copy of the settlement items, leaving the input list unchanged. The items are
 * ordered by member name using a Brazilian Portuguese collator, then by member id.
 */
package mentor.gui.frame.fiscal.folhaleite;

import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Orders the settlement items by the member's name (accents ignored), then by id.
 */
public class OrderItensApuracao {

    public static List<ItemApuracaoValoresCooperados> ordenar(List<ItemApuracaoValoresCooperados> itens) {
        Collator collator = Collator.getInstance(new Locale("pt", "BR"));
        // PRIMARY strength ignores accents and case, so "José" and "jose" compare equal and fall
        // through to the id comparison.
        collator.setStrength(Collator.PRIMARY);
        List<ItemApuracaoValoresCooperados> ret = new ArrayList<>(itens);
        // A missing person or name sorts as an empty string, which puts it first; a missing id
        // counts as 0.
        ret.sort(Comparator.comparing((ItemApuracaoValoresCooperados i) -> i.getPessoa() != null && i.getPessoa().getNome() != null ? i.getPessoa().getNome() : "", collator)
                .thenComparing(i -> i.getPessoa() != null && i.getPessoa().getIdentificador() != null ? i.getPessoa().getIdentificador() : 0L));
        return ret;
    }
}
