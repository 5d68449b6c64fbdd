/*
 * Validates a production route and its phases, collecting every failure. Each phase's order number
 * goes into a set so a repeat is caught. The same pass checks the phase's cell and its hourly
 * quantity. Last, the route must name at least one product grade or product group.
 */
package com.touchcomp.basementorvalidator.entities.impl.roteiroproducao;

import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks a production route before it is saved: description, at least one phase, each phase with
 * an order number, a productive cell and a positive quantity per hour, no two phases with the same
 * order number, and at least one product or product group the route applies to.
 */
public class ValidRoteiroProducao extends ValidGenericEntitiesImpl<RoteiroProducao> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(RoteiroProducao vo) {
        clearErrors();
        if (vo.getDescricao() == null || vo.getDescricao().trim().isEmpty()) {
            addError("Informe a descrição do roteiro de produção.");
        }
        // A null phase list and an empty one are handled the same way, and phase checks run only
        // when phases exist.
        if (vo.getFasesProdutivas() == null || vo.getFasesProdutivas().isEmpty()) {
            addError("Informe ao menos uma fase produtiva.");
        } else {
            // Order numbers already used, compared by Integer value.
            Set<Integer> ordens = new HashSet<>();
            for (FaseProdutiva f : vo.getFasesProdutivas()) {
                // With no order number to show, the phase is named by its auxiliary description
                // instead. The cell and quantity messages for that phase will then show "null".
                if (f.getNumeroOrdem() == null) {
                    addError("Informe o número de ordem da fase " + f.getDescricaoAuxiliar() + ".");
                } else if (!ordens.add(f.getNumeroOrdem())) {
                    addError("Existem duas fases produtivas com o número de ordem " + f.getNumeroOrdem() + ".");
                }
                if (f.getCelulaProdutiva() == null) {
                    addError("Informe a célula produtiva da fase " + f.getNumeroOrdem() + ".");
                }
                if (f.getQtdePorHora() == null || f.getQtdePorHora() <= 0) {
                    addError("Informe a quantidade por hora da fase " + f.getNumeroOrdem() + ".");
                }
            }
        }
        // Either list is enough. Only when both are null or empty is the single error added.
        if ((vo.getRoteiroProducaoGrCor() == null || vo.getRoteiroProducaoGrCor().isEmpty())
                && (vo.getGrupoProdutos() == null || vo.getGrupoProdutos().isEmpty())) {
            addError("Informe ao menos um produto ou grupo de produtos para o roteiro.");
        }
        return !hasErrors();
    }
}
