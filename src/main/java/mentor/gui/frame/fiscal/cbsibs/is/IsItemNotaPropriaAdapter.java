/*
 * Exposes an ItemNotaPropriaIS record through IsAdapter, forwarding each getter and setter to the
 * record's accessor of the same name. A null record makes every getter return null and every
 * setter a no-op.
 */
package mentor.gui.frame.fiscal.cbsibs.is;

import com.touchcomp.basementor.model.vo.ItemNotaPropriaIS;

/**
 * Selective tax (IS) of an own-invoice item.
 */
public class IsItemNotaPropriaAdapter implements IsAdapter {

    /**
     * Fixed at construction, so all reads and writes go to this one record, which may be null.
     */
    private final ItemNotaPropriaIS vo;

    public IsItemNotaPropriaAdapter(ItemNotaPropriaIS vo) {
        this.vo = vo;
    }

    @Override
    public String getCst() {
        return vo != null ? vo.getCst() : null;
    }

    @Override
    public void setCst(String cst) {
        if (vo != null) {
            vo.setCst(cst);
        }
    }

    @Override
    public String getClassificacaoTributaria() {
        return vo != null ? vo.getClassificacaoTributaria() : null;
    }

    @Override
    public void setClassificacaoTributaria(String classificacaoTributaria) {
        if (vo != null) {
            vo.setClassificacaoTributaria(classificacaoTributaria);
        }
    }

    @Override
    public Double getBaseCalculo() {
        return vo != null ? vo.getBaseCalculo() : null;
    }

    @Override
    public void setBaseCalculo(Double baseCalculo) {
        if (vo != null) {
            vo.setBaseCalculo(baseCalculo);
        }
    }

    @Override
    public Double getAliquota() {
        // The rate comes back as stored; this adapter neither computes the value from it nor keeps
        // the two in step.
        return vo != null ? vo.getAliquota() : null;
    }

    @Override
    public void setAliquota(Double aliquota) {
        if (vo != null) {
            vo.setAliquota(aliquota);
        }
    }

    @Override
    public Double getValor() {
        return vo != null ? vo.getValor() : null;
    }

    @Override
    public void setValor(Double valor) {
        if (vo != null) {
            vo.setValor(valor);
        }
    }
}
