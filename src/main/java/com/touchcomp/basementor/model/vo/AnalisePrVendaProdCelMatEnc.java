/*
 * Persists one material line of an AnalisePrVendaProdCelEnc. It holds a GradeCor plus text fields
 * for grade description, auxiliary code, unit and observation, and also dimensions, weights,
 * volume, quantities and values. It sits in the middle of the hierarchy: it is saved through the
 * parent's itemMatCelulas cascade while owning a cascaded list of
 * AnalisePrVendaProdCelMatEncCaract entries. Each level writes its foreign key from the child's
 * back-reference field, so both the link to the parent and the link from each characteristic must
 * be set before flush. Identity follows the generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.CascadeType;
import javax.persistence.OneToMany;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ANALISE_PR_VENDA_PROD_CEL_MAT_E")
public class AnalisePrVendaProdCelMatEnc implements Serializable {

    /**
     * The database sequence is GEN_ANALISE_PR_VENDA_PROD_CEL_M, the same sequence name used by
     * AnalisePrVendaProdCelMatEncCaract, so identifiers for both tables come from one counter, one
     * value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_CEL_MAT_E")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_CEL_MAT_E", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_CEL_M", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_CEL_MA")
    private Long identificador;

    @Column(name = "ALTURA")
    private Double altura;

    /**
     * mappedBy names the characteristic's analisePrVendaProdCelMatEnc field, which holds the
     * foreign key. Cascade ALL saves and removes characteristics with this line, and orphanRemoval
     * deletes one dropped from the list. Removing this line through its parent's orphan removal
     * therefore also removes its characteristics.
     */
    @OneToMany(mappedBy = "analisePrVendaProdCelMatEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AnalisePrVendaProdCelMatEncCaract> caracteristicas = new ArrayList<>();

    @Column(name = "COMPRIMENTO")
    private Double comprimento;

    @Column(name = "DESCRICAO_GRADE", length = 255)
    private String descricaoGrade;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "LARGURA")
    private Double largura;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    /**
     * Owning side of the parent's itemMatCelulas; ID_ANALISE_PR_VENDA_PROD_CEL_PC is filled from
     * this field alone, so a line whose field is null is stored without a parent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ANALISE_PR_VENDA_PROD_CEL_PC")
    private AnalisePrVendaProdCelEnc analisePrVendaProdCelPCPEnc;

    @Column(name = "COD_AUXILIAR_GRADE", length = 255)
    private String codAuxiliarGrade;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @Column(name = "PESO_BRUTO")
    private Double pesoBruto;

    @Column(name = "PESO_LIQUIDO")
    private Double pesoLiquido;

    /**
     * producaoPropria and tipoGradeInf are primitive shorts, so unset values read as 0. The
     * dimension, weight, quantity and value fields are Double and start null, so arithmetic on
     * them must handle null.
     */
    @Column(name = "PRODUCAO_PROPRIA")
    private short producaoPropria;

    @Column(name = "QUANTIDADE_REF")
    private Double quantidadeRef;

    @Column(name = "TIPO_GRADE_INF")
    private short tipoGradeInf;

    @Column(name = "UNID_MEDIDA_GRADE", length = 255)
    private String unidMedidaGrade;

    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VOLUME")
    private Double volume;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAltura() {
        return altura;
    }

    public void setAltura(Double altura) {
        this.altura = altura;
    }

    public List<AnalisePrVendaProdCelMatEncCaract> getCaracteristicas() {
        return caracteristicas;
    }

    /**
     * Same pattern as the other list setters: the field keeps whatever ColecaoPersistente.repor
     * returns, which may not be the list passed in, so keep working with the getter's list.
     */
    public void setCaracteristicas(List<AnalisePrVendaProdCelMatEncCaract> caracteristicas) {
        this.caracteristicas = ColecaoPersistente.repor(this.caracteristicas, caracteristicas);
    }

    public Double getComprimento() {
        return comprimento;
    }

    public void setComprimento(Double comprimento) {
        this.comprimento = comprimento;
    }

    public String getDescricaoGrade() {
        return descricaoGrade;
    }

    public void setDescricaoGrade(String descricaoGrade) {
        this.descricaoGrade = descricaoGrade;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getLargura() {
        return largura;
    }

    public void setLargura(Double largura) {
        this.largura = largura;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public AnalisePrVendaProdCelEnc getAnalisePrVendaProdCelPCPEnc() {
        return analisePrVendaProdCelPCPEnc;
    }

    public void setAnalisePrVendaProdCelPCPEnc(AnalisePrVendaProdCelEnc analisePrVendaProdCelPCPEnc) {
        this.analisePrVendaProdCelPCPEnc = analisePrVendaProdCelPCPEnc;
    }

    public String getCodAuxiliarGrade() {
        return codAuxiliarGrade;
    }

    public void setCodAuxiliarGrade(String codAuxiliarGrade) {
        this.codAuxiliarGrade = codAuxiliarGrade;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public Double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public short getProducaoPropria() {
        return producaoPropria;
    }

    public void setProducaoPropria(short producaoPropria) {
        this.producaoPropria = producaoPropria;
    }

    public Double getQuantidadeRef() {
        return quantidadeRef;
    }

    public void setQuantidadeRef(Double quantidadeRef) {
        this.quantidadeRef = quantidadeRef;
    }

    public short getTipoGradeInf() {
        return tipoGradeInf;
    }

    public void setTipoGradeInf(short tipoGradeInf) {
        this.tipoGradeInf = tipoGradeInf;
    }

    public String getUnidMedidaGrade() {
        return unidMedidaGrade;
    }

    public void setUnidMedidaGrade(String unidMedidaGrade) {
        this.unidMedidaGrade = unidMedidaGrade;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdCelMatEnc)) {
            return false;
        }
        // Matches only on equal non-null identifiers; for example a saved line with id 12 equals
        // another instance loaded with id 12, while two new lines with identical measurements do
        // not.
        return identificador != null && identificador.equals(((AnalisePrVendaProdCelMatEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before persist, identifier hash after, so the hash of one instance changes
        // when it is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, "null" before persist, so the text does not show which
        // GradeCor the line holds.
        return String.valueOf(identificador);
    }
}
