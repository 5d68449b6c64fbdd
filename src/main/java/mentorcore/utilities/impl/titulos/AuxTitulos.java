/*
 * Builds commission lines for titles: for every title it recreates one TituloRepresentante per
 * representative, all using the same base percentage. The titles are changed in place and the same
 * list is returned, so callers may use either.
 */
package mentorcore.utilities.impl.titulos;

import com.touchcomp.basementor.model.vo.RepresentanteRps;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloRepresentante;
import java.util.ArrayList;
import java.util.List;

/**
 * Spreads the representatives' commission over the titles of a document.
 */
public class AuxTitulos {

    /**
     * Private constructor: the class is used only through its static method.
     */
    private AuxTitulos() {
    }

    /**
     * Each title gets one commission line per representative of the document: the commission
     * base is the given percentage of the title's value (all of it when no percentage is set),
     * at the representative's commission rate. Lines the titles had before are replaced.
     */
    public static List buildTitulos(Object representantes, List titulos, Double percBCComissao) {
        // A null, zero or negative base percentage means the whole title value.
        double perc = percBCComissao != null && percBCComissao > 0 ? percBCComissao : 100.0;
        for (Object o : titulos) {
            Titulo t = (Titulo) o;
            List<TituloRepresentante> linhas = new ArrayList<>();
            if (representantes != null) {
                // The representatives must be a List of RepresentanteRps, since each element is
                // cast.
                for (Object r : (List) representantes) {
                    RepresentanteRps rep = (RepresentanteRps) r;
                    TituloRepresentante tr = new TituloRepresentante();
                    tr.setTitulo(t);
                    tr.setRepresentante(rep.getRepresentante());
                    tr.setPercComissao(rep.getPercComissao());
                    double valor = t.getValor() != null ? t.getValor() : 0.0;
                    // For example, a title of 250.00 at 40% gives round(250 x 40) = 10000, and
                    // 10000 / 100 = 100.00. Multiplying before dividing rounds the base to cents.
                    tr.setVrBCComissao(Math.round(valor * perc) / 100.0);
                    linhas.add(tr);
                }
            }
            // An existing collection is cleared and refilled, so the title keeps the same list
            // object; a title without a list gets the new one. A null representative list leaves
            // every title with no lines.
            if (t.getRepresentantes() == null) {
                t.setRepresentantes(linhas);
            } else {
                t.getRepresentantes().clear();
                t.getRepresentantes().addAll(linhas);
            }
        }
        return titulos;
    }
}
