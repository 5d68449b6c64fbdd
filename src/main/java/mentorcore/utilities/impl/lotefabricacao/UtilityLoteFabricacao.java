/*
 * Provides the manufacturing lot that production works with. It either reuses the lot the caller
 * already holds or creates and persists a new one for the product. Separately, it copies the
 * formula's lot-type technical sheet models onto a lot. The two methods do not depend on each
 * other, and setModelosFichaTecnica only changes the lot's sheet list in memory without saving it.
 */
package mentorcore.utilities.impl.lotefabricacao;

import com.touchcomp.basementor.model.vo.FichaTecnicaLoteFabricacao;
import com.touchcomp.basementor.model.vo.GradeFormProdModFichaTec;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.text.SimpleDateFormat;
import java.util.Date;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

/**
 * Manufacturing lots created automatically by production (service orders, generated leftovers).
 */
public class UtilityLoteFabricacao {

    /** Type of the formula's technical sheets that belong to the lot (0 = OS, 2 = SubOS). */
    private static final int TIPO_FICHA_LOTE = 1;

    /**
     * Answers the lot given when there is one; otherwise creates and saves a new lot of the product,
     * coded from the current date and time, with the product's lot status and blocked flag.
     */
    public LoteFabricacao verificaCriaLoteAutoProduto(Produto produto, Object loteAtual) throws ExceptionService {
        // Any object that is not a LoteFabricacao, null included, leads to a new lot being
        // created.
        if (loteAtual instanceof LoteFabricacao) {
            return (LoteFabricacao) loteAtual;
        }
        LoteFabricacao lote = new LoteFabricacao();
        lote.setProduto(produto);
        lote.setDataCadastro(new Date());
        lote.setDataFabricacao(new Date());
        // The lot code is the current time down to the second, so two lots created in the same
        // second get the same code.
        lote.setLoteFabricacao(new SimpleDateFormat("yyMMddHHmmss").format(new Date()));
        lote.setUnico((short) 0);
        lote.setStatusLoteFabricacao(produto.getStatusLoteFabricacao());
        lote.setLoteBloqueado(produto.getGerarLoteFabricacaoBloqueado());
        // The product's own blocked flag takes precedence. Only when that flag is null does the
        // lot inherit the blocked flag of the product's lot status, and it stays null if the
        // product has no status.
        if (lote.getLoteBloqueado() == null && produto.getStatusLoteFabricacao() != null) {
            lote.setLoteBloqueado(produto.getStatusLoteFabricacao().getLoteBloqueado());
        }
        // The method returns whatever simpleSave returns, not the local object built above.
        return CoreService.simpleSave(DAOResolver.get("LoteFabricacao"), lote);
    }

    /**
     * Adds to the lot one technical sheet for each lot-type sheet model of the formula that the lot
     * does not have yet.
     */
    public void setModelosFichaTecnica(GradeFormulaProduto gradeFormula, LoteFabricacao lote) {
        if (gradeFormula == null || lote == null) {
            return;
        }
        for (GradeFormProdModFichaTec ft : gradeFormula.getFichasTecnicas()) {
            // Sheets with a null type, or with any type other than 1, are skipped.
            if (ft.getTipoFichaTec() == null || ft.getTipoFichaTec() != TIPO_FICHA_LOTE) {
                continue;
            }
            // A model counts as present when some existing lot sheet has an equal model. A null
            // model never matches, so every null-model sheet of the formula adds a new lot sheet.
            boolean existe = lote.getFichaTecnica().stream()
                    .anyMatch(f -> ft.getModeloFichaTecnica() != null && ft.getModeloFichaTecnica().equals(f.getModeloFichaTecnica()));
            if (!existe) {
                FichaTecnicaLoteFabricacao f = new FichaTecnicaLoteFabricacao();
                f.setModeloFichaTecnica(ft.getModeloFichaTecnica());
                lote.getFichaTecnica().add(f);
            }
        }
    }
}
