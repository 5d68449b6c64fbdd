/*
 * Search frame for manufacturing lots whose choice can be narrowed by a grade/color. setGradeCor
 * keeps the grade and rebuilds the DAO's filters from the grade's product. The typed getter and
 * setter for the lot only wrap the frame's current object, so they hold no state of their own.
 */
package mentor.gui.components.swing.entityfinder.especificos.lotefabricacao;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;

/**
 * Picks a manufacturing lot; once a grade/color is set only the lots of its product are offered.
 */
public class SearchLoteFabricacaoFrame extends SearchEntityFrame {

    private GradeCor gradeCor;

    public SearchLoteFabricacaoFrame() {
        getLblCustom().setText("Lote de Fabricação");
        setBaseDAO(CoreDAOFactory.getInstance().getDAOLoteFabricacao());
    }

    /** Limits the search to the lots of the grade's product (null: every lot). */
    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
        List filters = new ArrayList();
        // A missing grade, product grade or product leaves the list empty, so the search falls
        // back to every lot.
        if (gradeCor != null && gradeCor.getProdutoGrade() != null && gradeCor.getProdutoGrade().getProduto() != null) {
            filters.add(new BaseFilter("produto", EnumConstantsCriteria.EQUAL, gradeCor.getProdutoGrade().getProduto()));
        }
        // Reuses the DAO already set and passes only the list built here.
        setBaseDAO(getDAO(), filters);
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return getCurrentObject();
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        setCurrentObject(loteFabricacao);
    }
}
